/* Stand-in for Glide's AppGlideModule under its shortened name: the app's module adds nothing to it. */
package com.bumptech.glide.q;

public abstract class a {}
