package com.dalvebex.kinoafisha;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViewsService;

import com.dalvebex.kinoafisha.model.Movie;
import com.dalvebex.kinoafisha.widget.LayoutType;
import com.dalvebex.kinoafisha.widget.PremiereGridWidgetData;
import com.dalvebex.kinoafisha.widget.WidgetStorage;

import java.util.List;

import kotlin.b0.d.m_2;

public final class PremiereGridWidgetItemFactoryService extends RemoteViewsService {


  @Override
  public RemoteViewsFactory onGetViewFactory(Intent intent) {
    m_2.c(intent, "intent");
    WidgetStorage.Companion storage = WidgetStorage.Companion;
    Context applicationContext = getApplicationContext();
    m_2.b(applicationContext, "applicationContext");
    // The layout type is the widget's own, from the type extra, with the stored one as default;
    // the movie list is read from storage once, and the factory keeps it for its whole life.
    LayoutType layoutType = LayoutType.Companion.fromValue(intent.getIntExtra("type", storage.getLayoutType(applicationContext).getValue()));
    PremiereGridWidgetData widgetData = storage.getWidgetData(applicationContext);
    Bundle extras = intent.getExtras();
    // No extras gives null here; a bundle without the key gives 0.
    Integer appWidgetId = extras != null ? extras.getInt("appWidgetId") : null;
    m_2.a(appWidgetId);
    int widgetId = appWidgetId.intValue();
    List<Movie> movies = widgetData.getMovieList();
    return new MovieListViewsFactory(applicationContext, widgetId, layoutType, movies);
  }
}
