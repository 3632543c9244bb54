/* Stand-in for Glide's RoundedCorners under its shortened name: rounds a bitmap's corners. */
package com.bumptech.glide.load.p.d;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.m_2;

public final class v implements m_2<Bitmap> {
  private final int radius;

  /**
   * Takes any radius here, unlike Glide's RoundedCorners, which rejects a radius that is not above
   * zero.
   */
  public v(int radius) {
    this.radius = radius;
  }

  @Override
  public Bitmap a(Bitmap source) {
    Bitmap rounded = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    new Canvas(rounded).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
    return rounded;
  }
}
