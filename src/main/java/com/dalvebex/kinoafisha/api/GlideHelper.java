package com.dalvebex.kinoafisha.api;

/**
 * Helper class for Glide library usage
 */
public final class GlideHelper {

	/**
	 * Request manager for Glide library
	 *
	 * @param context Context
	 * @return GlideRequestManager
	 */
	public static GlideRequestManager getRequestManager(final android.content.Context context) {
		// The cast holds only if this call returns a GlideRequestManager; otherwise it throws
		// ClassCastException.
		return (GlideRequestManager)com.bumptech.glide.c.d(context);
	}

}
