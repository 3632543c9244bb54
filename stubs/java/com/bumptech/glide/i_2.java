/* Stand-in for Glide's Priority under its shortened name: the app names no priority. */
package com.bumptech.glide;

public enum i_2 {}
