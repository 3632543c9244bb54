/* Stand-in for Glide's Transformation under its shortened name. */
package com.bumptech.glide.load;

public interface m_2<T> {
  /** The transformed resource; the source is left as it is. */
  T a(T source);
}
