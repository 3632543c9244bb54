/* Stand-in for Glide's DiskCacheStrategy under its shortened name: the app names none. */
package com.bumptech.glide.load.n;

public abstract class j_2 {}
