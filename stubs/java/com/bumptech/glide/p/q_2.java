/* Stand-in for Glide's RequestManagerTreeNode under its shortened name: requests here are not tied to one. */
package com.bumptech.glide.p;

public interface q_2 {}
