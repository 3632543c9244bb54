/*
 * Subclass of Glide's options class h_2 whose overrides call the superclass and cast the result
 * back, so chained option calls stay typed as GlideRequestOptions. GlideRequestManager wraps any
 * options it receives into this type before applying them.
 */
package com.dalvebex.kinoafisha.api;

/**
 * Request options for the Glide library that keep returning this type when chained
 */
public final class GlideRequestOptions extends com.bumptech.glide.s.h_2 implements Cloneable {

	@Override
	public GlideRequestOptions clone() {
		// The superclass clone keeps the runtime class, which is why the cast to
		// GlideRequestOptions succeeds.
		return (GlideRequestOptions)super.clone();
	}
	@Override
	public GlideRequestOptions a(com.bumptech.glide.s.a<?> arg0) {
		return (GlideRequestOptions)super.a(arg0);
	}
	@Override
	public GlideRequestOptions H() {
		// The result of super.H() is ignored and this same instance is returned.
		super.H();
		return this;
	}
	@Override
	public GlideRequestOptions b() {
		return (GlideRequestOptions)super.b();
	}
	@Override
	public GlideRequestOptions b(boolean arg0) {
		return (GlideRequestOptions)super.b(arg0);
	}
	@Override
	public GlideRequestOptions a(boolean arg0) {
		return (GlideRequestOptions)super.a(arg0);
	}
	@Override
	public GlideRequestOptions a(com.bumptech.glide.load.m_2<android.graphics.Bitmap> arg0) {
		return (GlideRequestOptions)super.a(arg0);
	}
	@Override
	public GlideRequestOptions a(float arg0) {
		return (GlideRequestOptions)super.a(arg0);
	}
	@Override
	public GlideRequestOptions a(int arg0, int arg1) {
		return (GlideRequestOptions)super.a(arg0, arg1);
	}
	@Override
	public GlideRequestOptions a(com.bumptech.glide.i_2 arg0) {
		return (GlideRequestOptions)super.a(arg0);
	}
	@Override
	public GlideRequestOptions a(com.bumptech.glide.load.g_2 arg0) {
		return (GlideRequestOptions)super.a(arg0);
	}
	@Override
	public GlideRequestOptions a(com.bumptech.glide.load.n.j_2 arg0) {
		return (GlideRequestOptions)super.a(arg0);
	}
	@Override
	public GlideRequestOptions a(Class<?> arg0) {
		return (GlideRequestOptions)super.a(arg0);
	}
}
