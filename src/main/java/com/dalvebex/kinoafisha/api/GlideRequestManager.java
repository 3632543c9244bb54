package com.dalvebex.kinoafisha.api;

/**
 * Request manager for Glide library that creates {@link GlideRequestBuilder} requests
 * and applies options as {@link GlideRequestOptions}.
 *
 * @see GlideHelper#getRequestManager
 */
public class GlideRequestManager extends com.bumptech.glide.l_2
{
	/**
	 * @param glide     Glide
	 * @param lifecycle Lifecycle
	 * @param treeNode  request manager tree node
	 * @param cxt       Context
	 */
	public GlideRequestManager(
			final com.bumptech.glide.c glide,
			final com.bumptech.glide.p.l_2 lifecycle,
			final com.bumptech.glide.p.q_2 treeNode,
			final android.content.Context cxt
	)
	{
		super(glide, lifecycle, treeNode, cxt);
	}

	/**
	 * Applies the given options, wrapped into {@link GlideRequestOptions} if needed.
	 * @param options h_2
	 */
	@Override
	protected void a(com.bumptech.glide.s.h_2 options) {
		// Wraps plain options, so options kept by the manager are always GlideRequestOptions.
		// Options already of that type pass through unchanged.
		super.a(
				options instanceof GlideRequestOptions
				? options
				: new GlideRequestOptions().a(options));
	}

	/**
	 * Create request builder for Glide library
	 *
	 * @param cls Class&lt;TranscodeType&gt;
	 * @return GlideRequestBuilder&lt;TranscodeType&gt;
	 */
	@Override
	public <TranscodeType>
	GlideRequestBuilder<TranscodeType>
	a(final Class<TranscodeType> cls)
	{
		// Builders created here are GlideRequestBuilder, which is what the casts in b() and in
		// callers rely on.
		return new GlideRequestBuilder<>(this.b,this, cls, this.c);
	}

	/**
	 * Create request builder for type {@link android.graphics.Bitmap}
	 *
	 * @return GlideRequestBuilder&lt;Bitmap&gt;
	 */
	@Override
	public GlideRequestBuilder<android.graphics.Bitmap> b() {
		// The cast holds only if super.b() builds its request through a(Class) above.
		return (GlideRequestBuilder<android.graphics.Bitmap>)super.b();
	}

}
