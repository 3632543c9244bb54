package com.dalvebex.kinoafisha.api;

/**
 * Application module for the Glide library
 */
public final class MyAppGlideModule extends com.bumptech.glide.q.a {

}
