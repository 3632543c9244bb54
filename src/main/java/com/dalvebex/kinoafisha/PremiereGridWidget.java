/*
 * Home-screen widget provider that drives the premiere grid through a status kept in
 * WidgetStorage. onUpdate sets that status and, when a city is stored, queues a fetch job. The job
 * answers later with a SET_MOVIE_LIST broadcast, which onReceive turns into stored data before
 * redrawing every widget. Row taps arrive as ITEM_CLICK broadcasts and open the movie through a
 * cinemaapp deep link.
 */
package com.dalvebex.kinoafisha;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalvebex.kinoafisha.model.Movie;
import com.dalvebex.kinoafisha.widget.PremiereGridWidgetData;
import com.dalvebex.kinoafisha.widget.PremiereGridWidgetStatus;
import com.dalvebex.kinoafisha.widget.WidgetJsonParser;
import com.dalvebex.kinoafisha.widget.WidgetStorage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.b0.d.m_2;

public final class PremiereGridWidget extends AppWidgetProvider {
  /**
   * Loading only means the job was handed over; the movies arrive later through SET_MOVIE_LIST.
   * Any exception while handing it over gives the error status instead.
   */
  private final PremiereGridWidgetStatus requestMovies(final Context context, String city) {
    PremiereGridWidgetStatus status;
    try {
      PremiereGridWidgetIntentService.launcher.enqueueWork(context, city);

      status = PremiereGridWidgetStatus.Companion.getLoading();
    } catch (Exception e) {
      status = PremiereGridWidgetStatus.Companion.getError();
    }
    return status;
  }

  @Override
  public void onAppWidgetOptionsChanged(
      Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
    m_2.c(context, "context");
    m_2.c(appWidgetManager, "appWidgetManager");

    // Redraws just the widget whose options changed, before the base class handles the event.
    PremiereGridWidgetUpdater.updateWidget(context, appWidgetManager, appWidgetId);
    super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    m_2.c(context, "context");
    m_2.c(intent, "intent");

    String action = intent.getAction();
    boolean isRowClick = action != null && action.equals("com.dalvebex.kinoafisha.action.ITEM_CLICK");
    if (isRowClick) {
      Bundle bundle = intent.getExtras();
      // movieId is null only when the intent carries no extras at all.
      Integer movieId = bundle != null ? bundle.getInt("movie_id") : null;

      if (movieId != null) {
        Intent viewIntent = new Intent("android.intent.action.VIEW");
        viewIntent.setData(Uri.parse("cinemaapp://app/movie?movie_id=" + movieId));
        // The new-task flag is needed because the activity is started from a receiver's context,
        // not from an activity.
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(viewIntent);
      }
    } else {
      action = intent.getAction();
      boolean isSetMovieList = action != null && action.equals("com.dalvebex.kinoafisha.action.SET_MOVIE_LIST");
      if (isSetMovieList) {
        // A fresh record is built, so any earlier movie list is dropped unless this broadcast
        // brings a non-empty one.
        PremiereGridWidgetData widgetData = new PremiereGridWidgetData(
            PremiereGridWidgetStatus.Companion.getEmpty(),
            new ArrayList<Movie>(), new Date());
        try {
          Bundle bundle = intent.getExtras();
          String json = bundle != null ? bundle.getString("movieList") : null;
          // No movieList extra, as in the job's failure broadcast, gives error; a list that parses
          // to null or empty gives empty; anything else gives loaded with that list.
          if (json != null) {
            List<Movie> result = WidgetJsonParser.parseMovieList(
                json, Movie.class);
            if (result == null) {
              result = new ArrayList<>();
            }
            if (!result.isEmpty()) {
              widgetData.setMovieList(result);
              widgetData.setStatus(PremiereGridWidgetStatus.Companion.getLoaded());
            } else {
              widgetData.setStatus(PremiereGridWidgetStatus.Companion.getEmpty());
            }
          } else {
            widgetData.setStatus(PremiereGridWidgetStatus.Companion.getError());
          }
        } catch (Exception e) {
          widgetData.setStatus(PremiereGridWidgetStatus.Companion.getError());
        }

        // Saved before updateAll so that the redraw reads the new status and list.
        WidgetStorage.Companion.saveWidgetData(context, widgetData);
        PremiereGridWidgetUpdater.updateAll(context);
      } else {
        super.onReceive(context, intent);
      }
    }
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager,
      int[] appWidgetIds) {
    m_2.c(context, "context");
    m_2.c(appWidgetManager, "appWidgetManager");
    m_2.c(appWidgetIds, "appWidgetIds");

    PremiereGridWidgetData widgetData = WidgetStorage.Companion.getWidgetData(context);
    // Starts as city-not-selected and becomes loading or error only when a city is stored; the
    // stored movie list is kept unchanged.
    widgetData.setStatus(PremiereGridWidgetStatus.Companion.getCityNotSelected());

    String city = WidgetStorage.Companion.getCity(context);
    if (city != null) {
      widgetData.setStatus(requestMovies(context, city));
    }
    WidgetStorage.Companion.saveWidgetData(context, widgetData);

    PremiereGridWidgetUpdater.updateWidgets(context, appWidgetManager, appWidgetIds);
  }
}
