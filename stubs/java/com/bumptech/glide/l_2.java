/* Stand-in for Glide's RequestManager under its shortened name. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.s.h_2;

public class l_2 {
  protected final c b;
  protected final Context c;
  h_2 options;

  public l_2(c glide, com.bumptech.glide.p.l_2 lifecycle, com.bumptech.glide.p.q_2 treeNode, Context context) {
    this.b = glide;
    this.c = context;
    a(new h_2());
  }

  /** The options that each new request starts from. */
  protected void a(h_2 options) {
    this.options = options;
  }

  public <T> k_2<T> a(Class<T> resourceClass) {
    return new k_2<>(b, this, resourceClass, c);
  }

  public k_2<Bitmap> b() {
    return a(Bitmap.class);
  }
}
