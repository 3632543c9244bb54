/*
 * Runs two pieces of com.google.firebase code on Robolectric: g_2, built from a hand-made
 * component container, whose header output the test decodes, and r.a, whose stored boolean and
 * posted events are checked across a second instance.
 */
package com.google.firebase.p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.components.o_2;
import com.google.firebase.s.i_2;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * The container answers a() with the app context for Context and with a new h_2 named "app" for
   * other types, d() with one bodiless h_2, and b() with an i_2 giving "fire-core/1".
   */
  private final o_2 container = new o_2() {
    public <T> T a(Class<T> type) {
      return type.cast(type == Context.class ? context : new com.google.firebase.h_2("app"));
    }

    public <T> Set<T> d(Class<T> type) {
      return Collections.singleton(type.cast(new h_2() {}));
    }

    public <T> com.google.firebase.q.b<T> b(Class<T> type) {
      return () -> type.cast((i_2) () -> "fire-core/1");
    }
  };

  private JSONArray heartBeats(String header) throws Exception {
    // The header text is URL-safe base64 of gzipped JSON, whose "heartbeats" array holds the
    // entries.
    byte[] gzipped = Base64.getUrlDecoder().decode(header);
    byte[] json = new GZIPInputStream(new ByteArrayInputStream(gzipped)).readAllBytes();
    return new JSONObject(new String(json, "UTF-8")).getJSONArray("heartbeats");
  }

  @Test
  public void heartBeatsAreKeptOncePerDayAndSentAsOneHeader() throws Exception {
    g_2 controller = g_2.e().a(container);
    assertEquals(k_2.a.GLOBAL, controller.a("fire-iid"));
    assertEquals(k_2.a.NONE, controller.a("fire-iid"));
    controller.d().get();
    // d() runs twice, yet the header below holds one entry with one date.
    controller.d().get();
    JSONArray beats = heartBeats(controller.a().get());
    assertEquals(1, beats.length());
    assertEquals("fire-core/1", beats.getJSONObject(0).getString("agent"));
    assertEquals(1, beats.getJSONObject(0).getJSONArray("dates").length());
    // A second header comes back empty, so reading the header removes the entries it held.
    assertEquals(0, heartBeats(controller.a().get()).length());
  }

  @Test
  public void dataCollectionFollowsTheStoredChoice() {
    List<com.google.firebase.o.a<?>> events = new ArrayList<>();
    com.google.firebase.r.a flag = new com.google.firebase.r.a(context, "app", events::add);
    assertTrue(flag.a());
    flag.a(Boolean.FALSE);
    // A second FALSE posts no further event.
    flag.a(Boolean.FALSE);
    assertFalse(flag.a());
    assertEquals(1, events.size());
    assertFalse(((com.google.firebase.g_2) events.get(0).b).a);
    // A new instance for the same context and name reads false, so the choice outlives the object.
    assertFalse(new com.google.firebase.r.a(context, "app", events::add).a());
    flag.a((Boolean) null);
    assertTrue(flag.a());
    assertEquals(2, events.size());
  }
}
