/* Stand-in for Glide under its shortened name: loads images over HTTP with OkHttp on its own threads. */
package com.bumptech.glide;

import android.content.Context;

import com.dalvebex.kinoafisha.api.GlideRequestManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public final class c {
  private static c glide;

  final OkHttpClient client = new OkHttpClient();
  final ExecutorService executor = Executors.newCachedThreadPool(work -> {
    Thread thread = new Thread(work, "glide-source");
    thread.setDaemon(true);
    return thread;
  });

  private c() {}

  /**
   * The request manager for the context: the app's GlideRequestManager, which is what the factory
   * that Glide generates from the app's module (MyAppGlideModule) makes.
   */
  public static l_2 d(Context context) {
    synchronized (c.class) {
      if (glide == null) {
        glide = new c();
      }
    }
    return new GlideRequestManager(glide, null, null, context.getApplicationContext());
  }
}
