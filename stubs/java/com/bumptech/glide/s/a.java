/* Stand-in for Glide's BaseRequestOptions under its shortened name. It keeps what changes a load here:
 * the transformation, the size and its multiplier. It keeps no cache, priority or signature, and
 * decodes bitmaps only, so the options about those change nothing. */
package com.bumptech.glide.s;

import android.graphics.Bitmap;

import com.bumptech.glide.i_2;
import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.n.j_2;

public abstract class a<T extends a<T>> implements Cloneable {
  private boolean locked;
  protected m_2<Bitmap> transformation;
  protected int width = -1;
  protected int height = -1;
  protected float sizeMultiplier = 1f;

  @SuppressWarnings("unchecked")
  private T self() {
    if (locked) {
      throw new IllegalStateException("Locked options can't change: clone them first");
    }
    return (T) this;
  }

  /** Takes the transformation and sizes that the other options set. */
  public T a(a<?> other) {
    T self = self();
    if (other.transformation != null) {
      transformation = other.transformation;
    }
    if (other.width > 0) {
      width = other.width;
      height = other.height;
    }
    sizeMultiplier *= other.sizeMultiplier;
    return self;
  }

  /** Locks these options. */
  @SuppressWarnings("unchecked")
  public T H() {
    locked = true;
    return (T) this;
  }

  /** Drops the transformation. */
  public T b() {
    T self = self();
    transformation = null;
    return self;
  }

  /** Skip the memory cache: there is none here. */
  public T b(boolean skip) {
    return self();
  }

  /** Only from the cache: there is none here. */
  public T a(boolean onlyFromCache) {
    return self();
  }

  public T a(m_2<Bitmap> transformation) {
    T self = self();
    this.transformation = transformation;
    return self;
  }

  public T a(float sizeMultiplier) {
    T self = self();
    this.sizeMultiplier = sizeMultiplier;
    return self;
  }

  /** A size that wins over the one the load asks. */
  public T a(int width, int height) {
    T self = self();
    this.width = width;
    this.height = height;
    return self;
  }

  public T a(i_2 priority) {
    return self();
  }

  public T a(g_2 signature) {
    return self();
  }

  public T a(j_2 diskCacheStrategy) {
    return self();
  }

  /** The resource class to decode: bitmaps only here. */
  public T a(Class<?> resourceClass) {
    return self();
  }

  @SuppressWarnings("unchecked")
  @Override
  public T clone() {
    try {
      a<?> copy = (a<?>) super.clone();
      copy.locked = false;
      return (T) copy;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
