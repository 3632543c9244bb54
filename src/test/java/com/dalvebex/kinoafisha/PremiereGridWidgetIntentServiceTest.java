/*
 * Runs the widget's fetch service against a MockWebServer whose URL reaches the app through the
 * kinoafisha.api.url system property. fetch queues the work as the widget does, runs the service
 * until it stops itself, and checks that exactly one SET_MOVIE_LIST broadcast went to
 * PremiereGridWidget. The tests then check the request the server got and whether that broadcast
 * carries a list.
 */
package com.dalvebex.kinoafisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PremiereGridWidgetIntentServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final MockWebServer server = new MockWebServer();

  @After
  public void forgetServer() throws Exception {
    // The property is process-wide, so it is cleared for the tests that run after this one.
    System.clearProperty("kinoafisha.api.url");
    server.shutdown();
  }

  /**
   * Queues the fetch as the widget does, runs it until the job ends, and gives the broadcast it
   * has sent back by then.
   */
  private Intent fetch(String city) throws InterruptedException {
    PremiereGridWidgetIntentService.launcher.enqueueWork(app, city);
    Intent work = shadowOf(app).getNextStartedService();
    PremiereGridWidgetIntentService service = Robolectric.buildService(PremiereGridWidgetIntentService.class, work)
        .create().startCommand(0, 1).get();
    // Polls up to 200 times 50 ms, about 10 s, until the service stops itself; each pass idles the
    // main looper so work posted there runs.
    for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    Intent result = shadowOf(app).getBroadcastIntents().get(0);
    assertEquals("com.dalvebex.kinoafisha.action.SET_MOVIE_LIST", result.getAction());
    assertEquals(PremiereGridWidget.class.getName(), result.getComponent().getClassName());
    return result;
  }

  @Test
  public void fetchSendsTheCityMoviesToTheWidget() throws Exception {
    server.enqueue(new MockResponse().setBody("{\"movies\":[{\"id\":7,\"posterUrl\":\"http://p/{size}/7.png\"}]}"));
    System.setProperty("kinoafisha.api.url", server.url("/").toString());
    Intent result = fetch("spb");
    HttpUrl asked = server.takeRequest().getRequestUrl();
    assertEquals("/app/android/2.6/movies/", asked.encodedPath());
    assertEquals("spb", asked.queryParameter("ka_city_mobile"));
    assertEquals("12", asked.queryParameter("limit"));
    assertEquals("YOUR_API_KEY", asked.queryParameter("api_key"));
    // The list reaches the widget as the movies array alone, in the same text the server sent
    // inside its answer.
    assertEquals("[{\"id\":7,\"posterUrl\":\"http://p/{size}/7.png\"}]", result.getStringExtra("movieList"));
  }

  @Test
  public void failedFetchSendsNoList() throws Exception {
    System.setProperty("kinoafisha.api.url", server.url("/").toString());
    // With the server shut down the request fails, yet the broadcast still goes out, only without
    // a movieList extra.
    server.shutdown();
    assertFalse(fetch("spb").hasExtra("movieList"));
  }
}
