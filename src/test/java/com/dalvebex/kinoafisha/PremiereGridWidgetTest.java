/*
 * Checks PremiereGridWidget through the views Robolectric inflates for a placed widget. It covers
 * the status text and grid with no city, the fetch queued when a city is stored, the status set by
 * each kind of SET_MOVIE_LIST broadcast, the layout and title picked from the width in the
 * options, and the activities started by clicks. Broadcasts go through broadcast(), which idles
 * the main looper so the widget has handled each one before the views are read.
 */
package com.dalvebex.kinoafisha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.dalvebex.kinoafisha.widget.LayoutType;
import com.dalvebex.kinoafisha.widget.PremiereGridWidgetData;
import com.dalvebex.kinoafisha.widget.PremiereGridWidgetStatus;
import com.dalvebex.kinoafisha.widget.WidgetStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class PremiereGridWidgetTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Robolectric's widget manager: createWidget places a widget and updates it, and getViewFor
   * gives the view that widget shows.
   */
  private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

  private String status(int id) {
    return ((TextView) widgets.getViewFor(id).findViewById(R.id.statusTextView)).getText().toString();
  }

  private int visibility(int id, int viewId) {
    return widgets.getViewFor(id).findViewById(viewId).getVisibility();
  }

  private void broadcast(Intent intent) {
    // setClass aims each intent at the widget itself, so the test intents need only an action and
    // extras.
    app.sendBroadcast(intent.setClass(app, PremiereGridWidget.class));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void placedWithoutCityAsksForOne() {
    int id = widgets.createWidget(PremiereGridWidget.class, R.layout.premiere_grid_widget_80);
    assertEquals(app.getString(R.string.premier_list_widget_city_not_selected), status(id));
    assertEquals(View.GONE, visibility(id, R.id.gridView));
  }

  @Test
  public void updatedWithCityQueuesItsFetch() {
    // The city is committed before the widget is placed, so the update that comes with placing it
    // finds the city.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("city", "spb").commit();
    int id = widgets.createWidget(PremiereGridWidget.class, R.layout.premiere_grid_widget_80);
    Intent work = shadowOf(app).getNextStartedService();
    assertEquals(PremiereGridWidgetIntentService.class.getName(), work.getComponent().getClassName());
    assertEquals("spb", work.getStringExtra("com.dalvebex.kinoafisha.extra.EXTRA_PARAM_CITY"));
    assertEquals(app.getString(R.string.premier_list_widget_loading), status(id));
  }

  @Test
  public void movieListBroadcastSetsStatusAndGrid() {
    int id = widgets.createWidget(PremiereGridWidget.class, R.layout.premiere_grid_widget_80);
    Intent setList = new Intent("com.dalvebex.kinoafisha.action.SET_MOVIE_LIST");
    broadcast(setList.putExtra("movieList", "[{\"id\":7,\"posterUrl\":\"http://x/{size}/7.png\"}]"));
    PremiereGridWidgetData data = WidgetStorage.Companion.getWidgetData(app);
    assertEquals(PremiereGridWidgetStatus.Companion.getLoaded(), data.getStatus());
    assertEquals(7, data.getMovieList().get(0).getId());
    assertEquals(app.getString(R.string.premier_list_widget_loaded), status(id));
    assertEquals(View.VISIBLE, visibility(id, R.id.gridView));

    // putExtra on the same intent replaces the one-movie list with an empty one.
    broadcast(setList.putExtra("movieList", "[]"));
    assertEquals(app.getString(R.string.premier_list_widget_empty), status(id));
    assertEquals(View.GONE, visibility(id, R.id.gridView));

    // With no movieList extra at all the widget shows the error text, which is what a failed fetch
    // sends.
    setList.removeExtra("movieList");
    broadcast(setList);
    assertEquals(app.getString(R.string.premier_list_widget_error), status(id));
  }

  @Test
  public void optionsChangedPicksLayoutAndTitle() {
    int id = widgets.createWidget(PremiereGridWidget.class, R.layout.premiere_grid_widget_80);
    Bundle options = new Bundle();
    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
    Intent changed = new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
    // The options are stored in the widget manager as well as sent with the broadcast, so both
    // places hold the same width.
    AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, options);
    broadcast(changed.putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
    assertEquals(LayoutType.Companion.getItem70(), WidgetStorage.Companion.getLayoutType(app));
    assertEquals(View.VISIBLE, visibility(id, R.id.titleTextView));

    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 200);
    AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, options);
    // The intent is reused; putExtra replaces its options bundle, which now holds width 200.
    broadcast(changed.putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
    assertEquals(LayoutType.Companion.getItem80(), WidgetStorage.Companion.getLayoutType(app));
    assertEquals(View.GONE, visibility(id, R.id.titleTextView));
  }

  @Test
  public void clicksOpenTheMovieAndTheApp() {
    // No widget needs to be placed for an item click: the broadcast alone carries the movie id
    // that ends up in the cinemaapp link.
    broadcast(new Intent("com.dalvebex.kinoafisha.action.ITEM_CLICK").putExtra("movie_id", 7));
    Intent view = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("cinemaapp://app/movie?movie_id=7", view.getDataString());

    int id = widgets.createWidget(PremiereGridWidget.class, R.layout.premiere_grid_widget_80);
    // The status text's click comes from the widget's own layout, so a widget is placed first.
    widgets.getViewFor(id).findViewById(R.id.statusTextView).performClick();
    assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }
}
