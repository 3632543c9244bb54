/* Stand-in for Glide's Key under its shortened name: the app signs no request. */
package com.bumptech.glide.load;

public interface g_2 {}
