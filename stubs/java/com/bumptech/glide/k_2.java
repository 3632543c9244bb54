/* Stand-in for Glide's RequestBuilder under its shortened name: downloads the model's URL with OkHttp,
 * decodes it, sizes it and applies the transformation. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.m_2;
import com.bumptech.glide.s.a;
import com.bumptech.glide.s.g_2;

import java.io.IOException;
import java.util.concurrent.Future;

import okhttp3.Request;
import okhttp3.Response;

public class k_2<R> extends a<k_2<R>> {
  private final c glide;
  private final Class<R> transcodeClass;
  private Object model;

  protected k_2(c glide, l_2 requestManager, Class<R> transcodeClass, Context context) {
    this.glide = glide;
    this.transcodeClass = transcodeClass;
    a(requestManager.options);
  }

  public k_2<R> a(Object model) {
    this.model = model;
    return this;
  }

  public k_2<R> a(String url) {
    return a((Object) url);
  }

  /** The app adds no listener, and the stand-in calls none. */
  public k_2<R> a(g_2<R> listener) {
    return this;
  }

  /** Starts the load at that size (unless the options set one) and gives its future. */
  public Future<R> b(int width, int height) {
    String url = String.valueOf(model);
    int targetWidth = Math.round((this.width > 0 ? this.width : width) * sizeMultiplier);
    int targetHeight = Math.round((this.width > 0 ? this.height : height) * sizeMultiplier);
    m_2<Bitmap> transform = transformation;
    return glide.executor.submit(() -> transcodeClass.cast(load(url, targetWidth, targetHeight, transform)));
  }

  private Bitmap load(String url, int width, int height, m_2<Bitmap> transform) throws IOException {
    try (Response response = glide.client.newCall(new Request.Builder().url(url).build()).execute()) {
      if (!response.isSuccessful()) {
        throw new IOException("HTTP " + response.code() + " for " + url);
      }
      Bitmap decoded = BitmapFactory.decodeStream(response.body().byteStream());
      if (decoded == null) {
        throw new IOException("Not an image: " + url);
      }
      Bitmap sized = Bitmap.createScaledBitmap(decoded, width, height, true);
      return transform == null ? sized : transform.a(sized);
    }
  }
}
