package com.dalvebex.kinoafisha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.dalvebex.kinoafisha.widget.PremiereGridWidgetStatus;
import com.dalvebex.kinoafisha.widget.WidgetStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Starts the app in its host, Robolectric, and does the launcher's part: opens MainActivity,
 * stores the city given with -Dcity= as the app's screen does, places the widget, lets its fetch
 * run against -Dkinoafisha.api.url and delivers the answer, then prints what the widget shows.
 * Left out of `mvn test`; run it with -Dtest=ShowPremieres (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPremieres {
  @Test
  public void show() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.buildActivity(MainActivity.class).setup();
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("city", System.getProperty("city", "msk")).commit();
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    int id = widgets.createWidget(PremiereGridWidget.class, R.layout.premiere_grid_widget_80);

    Intent work = shadowOf(app).getNextStartedService();
    Robolectric.buildService(PremiereGridWidgetIntentService.class, work).create().startCommand(0, 1);
    for (int i = 0; i < 300 && WidgetStorage.Companion.getWidgetData(app).getStatus()
        .equals(PremiereGridWidgetStatus.Companion.getLoading()); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }

    TextView status = widgets.getViewFor(id).findViewById(R.id.statusTextView);
    System.out.println("Widget status: " + status.getText());
    RemoteViewsService.RemoteViewsFactory grid = Robolectric.setupService(PremiereGridWidgetItemFactoryService.class)
        .onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
    for (int i = 0; i < grid.getCount(); i++) {
      RemoteViews item = grid.getViewAt(i);
      // A poster's root is its ImageView; the loading placeholder's is a plain frame.
      View poster = item.apply(app, new FrameLayout(app));
      Bitmap bitmap = poster instanceof ImageView ? ((BitmapDrawable) ((ImageView) poster).getDrawable()).getBitmap() : null;
      System.out.println("Movie " + grid.getItemId(i) + ": "
          + (bitmap == null ? "no poster, loading view" : "poster " + bitmap.getWidth() + "x" + bitmap.getHeight()));
    }
  }
}
