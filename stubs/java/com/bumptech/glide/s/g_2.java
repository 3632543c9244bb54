/* Stand-in for Glide's RequestListener under its shortened name: the app adds none. */
package com.bumptech.glide.s;

public interface g_2<R> {}
