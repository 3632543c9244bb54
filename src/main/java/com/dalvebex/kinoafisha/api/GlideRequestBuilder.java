/*
 * Wraps Glide's request builder k_2 so that every chained call returns GlideRequestBuilder instead
 * of the superclass type. Each override calls the same superclass method and casts the result
 * back. The cast holds only because the superclass returns the builder it was called on, or a
 * clone of it, and both are of this class. GlideRequestManager creates these builders, passing its
 * own Glide instance and context.
 */
package com.dalvebex.kinoafisha.api;

import android.content.Context;

/**
 * Request builder for Glide library that keeps returning this type when chained
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.k_2<TranscodeType> implements Cloneable
{
	/**
	 * @param glide          Glide
	 * @param requestManager request manager
	 * @param cls            Class
	 * @param cxt            Context
	 */
	GlideRequestBuilder(
			final com.bumptech.glide.c glide,
			final com.bumptech.glide.l_2 requestManager,
			final Class<TranscodeType> cls,
			final Context cxt)
	{
		// Package-private, so these builders are made only inside this package, by
		// GlideRequestManager.
		super(glide, requestManager, cls, cxt);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> clone() {
		// The superclass clone keeps the runtime class, so the copy is a GlideRequestBuilder and
		// the cast succeeds.
		return (GlideRequestBuilder<TranscodeType>)super.clone();
	}
	/**
	 * Gives string sources a clearly named entry; the string goes to whichever superclass a
	 * overload Java resolves for a String argument.
	 */
	public GlideRequestBuilder<TranscodeType> loadFromString(String arg0) {
		return (GlideRequestBuilder<TranscodeType>)super.a(arg0);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> a(Object arg0) {
		return (GlideRequestBuilder<TranscodeType>)super.a(arg0);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> b(boolean arg0) {
		return (GlideRequestBuilder<TranscodeType>)super.b(arg0);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.s.g_2<TranscodeType> arg0) {
		return (GlideRequestBuilder<TranscodeType>)super.a(arg0);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> a(boolean arg0) {
		return (GlideRequestBuilder<TranscodeType>)super.a(arg0);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.s.a<?> arg0) {
		return (GlideRequestBuilder<TranscodeType>)super.a(arg0);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> a(float arg0) {
		return (GlideRequestBuilder<TranscodeType>)super.a(arg0);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> a(int arg0, int arg1) {
		return (GlideRequestBuilder<TranscodeType>)super.a(arg0, arg1);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.i_2 arg0) {
		return (GlideRequestBuilder<TranscodeType>)super.a(arg0);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.g_2 arg0) {
		return (GlideRequestBuilder<TranscodeType>)super.a(arg0);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.n.j_2 arg0) {
		return (GlideRequestBuilder<TranscodeType>)super.a(arg0);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> a(Class<?> arg0) {
		return (GlideRequestBuilder<TranscodeType>)super.a(arg0);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> H() {
		// H returns this instead of casting the superclass result, so the caller keeps the same
		// builder instance after the call.
		super.H();
		return this;
	}

}
