/*
 * Runs the widget's item factory under Robolectric against a MockWebServer. factoryFor serves one
 * 300x450 PNG, places a widget, hands it a movie list by broadcast and builds the factory service
 * for that widget's id. The tests then read the poster URLs the factory asks for and the bitmaps
 * and layouts it gives, and follow a tap on a poster through the widget's grid to the activity it
 * starts.
 */
package com.dalvebex.kinoafisha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MovieListViewsFactoryTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private final MockWebServer server = new MockWebServer();
  /**
   * Id of the widget placed by the last factoryFor call; the grid test needs it to find that
   * widget's inflated views.
   */
  private int id;

  /** Serves one poster, places a widget, delivers the movies and gives the widget's factory. */
  private RemoteViewsService.RemoteViewsFactory factoryFor(String movies) throws Exception {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // ImageIO draws a blank 300x450 image, so any other poster size seen later was made on the
    // app's side, not by the server.
    ImageIO.write(new BufferedImage(300, 450, BufferedImage.TYPE_INT_RGB), "png", png);
    server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
    id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(PremiereGridWidget.class, R.layout.premiere_grid_widget_80);
    app.sendBroadcast(new Intent(app, PremiereGridWidget.class)
        .setAction("com.dalvebex.kinoafisha.action.SET_MOVIE_LIST").putExtra("movieList", movies));
    // The broadcast is delivered on the main looper, so the looper is idled before the factory is
    // built, or the widget would not yet have handled the list.
    shadowOf(Looper.getMainLooper()).idle();
    return Robolectric.setupService(PremiereGridWidgetItemFactoryService.class)
        .onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
  }

  @After
  public void stopServer() throws Exception {
    server.shutdown();
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void posterSizeTakesTheDensityOnce() throws Exception {
    String url = "http://" + server.getHostName() + ":" + server.getPort() + "/posters/{size}/7.png";
    factoryFor("[{\"id\":7,\"posterUrl\":\"" + url + "\"}]").getViewAt(0);
    assertEquals("/posters/240/7.png", server.takeRequest().getPath()); // 120 dp at density 2
  }

  @Test
  public void gridShowsPostersOrPlaceholders() throws Exception {
    String host = "http://" + server.getHostName() + ":";
    RemoteViewsService.RemoteViewsFactory factory = factoryFor("[{\"id\":7,\"posterUrl\":\"" + host + server.getPort()
        + "/posters/{size}/7.png\"},{\"id\":8,\"posterUrl\":\"" + host + "1/posters/{size}/8.png\"}]");
    assertEquals(2, factory.getCount());
    // The host shows the factory's views in the widget's grid, which holds the click template.
    GridView grid = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id).findViewById(R.id.gridView);
    RemoteViews item = factory.getViewAt(0);
    // Without this flag the framework ignores the fill-in intent the factory sets for clicks, and
    // the tap below would start nothing.
    item.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
    ImageView poster = (ImageView) item.apply(app, grid);
    // At the default density {size} becomes 120, half of the 240 asked under xhdpi.
    assertEquals("/posters/120/7.png", server.takeRequest().getPath());
    Bitmap bitmap = ((BitmapDrawable) poster.getDrawable()).getBitmap();
    // The 300x450 PNG comes back 60x120, so the poster is resized after download.
    assertEquals(60, bitmap.getWidth());
    assertEquals(120, bitmap.getHeight());
    grid.setAdapter(new BaseAdapter() {
      public int getCount() { return 1; }
      public Object getItem(int position) { return null; }
      public long getItemId(int position) { return 7; }
      public View getView(int position, View old, ViewGroup parent) { return poster; }
    });
    // Measuring and laying out at 500x500 makes the poster a laid-out child of the grid before the
    // click.
    grid.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
    grid.layout(0, 0, 500, 500);
    grid.performItemClick(poster, 0, 7); // as the host does when the poster is tapped
    // Idling lets any broadcast the click sends reach the widget before the started activity is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("cinemaapp://app/movie?movie_id=7", shadowOf(app).getNextStartedActivity().getDataString());

    // Movie 8's poster cannot load, so the factory gives a loading placeholder rather than a
    // poster.
    RemoteViews unreachable = factory.getViewAt(1);
    // A widget placed with no size takes the 60 layouts.
    assertEquals(R.layout.premiere_grid_widget_item_loading_60, unreachable.getLayoutId());
  }
}
