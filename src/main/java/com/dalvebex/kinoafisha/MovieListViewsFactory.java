/*
 * Supplies the rows of a widget's collection view, one poster per movie from a list fixed when the
 * factory is built. getViewAt fetches each poster into a bitmap through GlideHelper and attaches a
 * fill-in intent carrying the movie id; getItemId uses the same id. layoutType selects both the
 * row layout and the loading layout.
 */
package com.dalvebex.kinoafisha;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.load.p.d.v;
import com.bumptech.glide.s.h_2;
import com.dalvebex.kinoafisha.api.GlideHelper;
import com.dalvebex.kinoafisha.model.Movie;
import com.dalvebex.kinoafisha.widget.LayoutType;
import com.dalvebex.kinoafisha.widget.WidgetLayouts;

import java.util.List;

import kotlin.b0.d.m_2;
import kotlin.i0.g_2;

public final class MovieListViewsFactory implements RemoteViewsService.RemoteViewsFactory {
  private final List<Movie> movies;
  private final Context context;
  private final LayoutType layoutType;


  @Override
  public int getCount() {
    return this.movies.size();
  }

  @Override
  public RemoteViews getLoadingView() {
    return new RemoteViews(this.context.getPackageName(), WidgetLayouts.Companion.getLoadingLayoutId(this.layoutType));
  }

  @Override
  public RemoteViews getViewAt(int position) {
    Movie movie = this.movies.get(position);
    RemoteViews movieView = new RemoteViews(this.context.getPackageName(), WidgetLayouts.Companion.getLayoutId(this.layoutType));
    float density = this.context.getResources().getDisplayMetrics().density;
    // Width is 120 dp in pixels; at density 2 it is 240.
    int imageWidth = WidgetLayouts.Companion.dpToPx(120.0F);
    // posterUrl is derived from the movie's poster URL, the literal "{size}" and imageWidth as
    // text.
    String posterUrl = g_2.a(movie.getPosterUrl(), "{size}", String.valueOf(imageWidth), false, 4, null);
    Intent fillInIntent = new Intent();
    Bundle extras = new Bundle();
    // "movie_id" is the key PremiereGridWidget reads when an ITEM_CLICK broadcast arrives.
    extras.putInt("movie_id", movie.getId());
    fillInIntent.putExtras(extras);
    RemoteViews result;
    try {
      // The value given to v is 8 dp in pixels: 16 at density 2.
      h_2 options = new h_2().a(new v((int) (8.0F * density)));
      m_2.b(options, "requestOptions.transform\u2026s((8 * density).toInt()))");
      // The two size arguments are half the width and the full width, 120 and 240 when imageWidth
      // is 240.
      Bitmap poster = GlideHelper.getRequestManager(this.context).b().loadFromString(posterUrl).a(options).b(imageWidth / 2, imageWidth).get();
      m_2.b(poster, "with(context).asBitmap()\u2026ize / 2, imageSize).get()");
      movieView.setImageViewBitmap(R.id.moviePosterImageView, poster);
      movieView.setOnClickFillInIntent(R.id.moviePosterImageView, fillInIntent);
      result = movieView;
    } catch (Exception e) {
      // On any load failure the loading layout is shown, with the same click fill-in, so that row
      // still opens its movie.
      result = this.getLoadingView();
      result.setOnClickFillInIntent(R.id.moviePosterImageView, fillInIntent);
    }
    return result;
  }

  @Override
  public int getViewTypeCount() {
    // Two view types, matching the two layouts getViewAt can return: the row layout and the
    // loading layout.
    return 2;
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public long getItemId(int position) {
    // Row ids are movie ids, which is what hasStableIds returning true relies on.
    return this.movies.get(position).getId();
  }

  @Override
  public void onDataSetChanged() {
  }

  @Override
  public void onCreate() {
  }

  @Override
  public void onDestroy() {
  }

  public MovieListViewsFactory(Context context, int appWidgetId, LayoutType layoutType, List<Movie> movieList) {
    m_2.c(context, "context");
    m_2.c(layoutType, "layoutType");
    m_2.c(movieList, "movieList");
    this.context = context;
    this.layoutType = layoutType;
    this.movies = movieList;
  }
}
