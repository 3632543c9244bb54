/* Stand-in for Glide's Lifecycle under its shortened name: requests here are not tied to one. */
package com.bumptech.glide.p;

public interface l_2 {}
