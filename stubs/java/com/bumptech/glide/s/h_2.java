/* Stand-in for Glide's RequestOptions under its shortened name. */
package com.bumptech.glide.s;

public class h_2 extends a<h_2> {}
