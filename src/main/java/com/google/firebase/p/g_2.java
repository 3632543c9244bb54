/*
 * Keeps heart-beat records in l_2 storage and turns them into one compressed header value. d()
 * records the current time with the user agent when any consumer is registered, a(tag) asks
 * storage whether a heart beat is due now, and a() reads the records into gzipped, base64 JSON.
 * All three lock on this, the background ones inside their tasks, so reading and writing storage
 * never interleave. e() tells a component container how to build the service from its
 * dependencies.
 */
package com.google.firebase.p;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import com.google.firebase.components.n_2;
import com.google.firebase.components.o_2;
import com.google.firebase.components.u;
import com.google.firebase.q.b;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Service that stores and flushes out all the heart beats.
 */
public class g_2 implements j_2, k_2 {
  private final Context applicationContext;
  private final b<l_2> storageProvider;
  private final Executor backgroundExecutor;
  private final Set<h_2> consumers;
  private final b<com.google.firebase.s.i_2> userAgentProvider;
  private static final ThreadFactory THREAD_FACTORY =
      new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
          return new Thread(runnable, "heartbeat-information-executor");
        }
      };

  private g_2(
      final Context context,
      final String persistenceKey,
      Set<h_2> heartBeatInfos,
      b<com.google.firebase.s.i_2> userAgentPublisher) {
    this(
        new b<l_2>() {
          @Override
          public l_2 get() {
            return new l_2(context, persistenceKey);
          }
        },
        heartBeatInfos,
        new ThreadPoolExecutor(
            0 /* core thread pool size */,
            1 /* maximum thread pool size */,
            30 /* keep alive time */,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            THREAD_FACTORY),
        userAgentPublisher,
        context);
  }

  /**
   * Takes every collaborator directly, so storage, executor and user-agent source can be supplied
   * from outside.
   */
  g_2(
      b<l_2> storageProvider,
      Set<h_2> heartBeatInfos,
      Executor executor,
      b<com.google.firebase.s.i_2> userAgentPublisher,
      Context context) {
    this.storageProvider = storageProvider;
    this.consumers = heartBeatInfos;
    this.backgroundExecutor = executor;
    this.userAgentProvider = userAgentPublisher;
    this.applicationContext = context;
  }

  public static n_2<g_2> e() {
    n_2.b builder = n_2.a(g_2.class, j_2.class, k_2.class);
    builder.a(u.d(Context.class));
    builder.a(u.d(com.google.firebase.h_2.class));
    builder.a(u.f(h_2.class));
    builder.a(u.e(com.google.firebase.s.i_2.class));
    // The persistence key comes from e() on the resolved com.google.firebase.h_2, and the consumer
    // set from container.d.
    builder.a(
        (o_2 container) ->
            new g_2(
                container.a(Context.class),
                container.a(com.google.firebase.h_2.class).e(),
                container.d(h_2.class),
                container.b(com.google.firebase.s.i_2.class)));
    return builder.b();
  }

  /**
   * Records a heart beat if the storage accepts one at the current time.
   *
   * @return {@code GLOBAL} when a heart beat was recorded, {@code NONE} otherwise.
   */
  @Override
  public synchronized k_2.a a(String heartBeatTag) {
    final long now = System.currentTimeMillis();

    // Storage is fetched afresh on each call; with the default provider that is a new l_2.
    final l_2 heartBeatInfoStorage = storageProvider.get();

    if (heartBeatInfoStorage.a(now)) {
      heartBeatInfoStorage.c();
      return k_2.a.GLOBAL;
    }
    return k_2.a.NONE;
  }

  /**
   * Builds one gzipped, base64-encoded JSON header value from the heart beats stored in
   * {@link l_2}.
   *
   * @return The Usage Info regarding all sdks wrapped in one.
   */
  @Override
  public g.d.b.d.f.i_2<String> a() {
    // When this check on applicationContext fails, no storage is read and nothing is given to the
    // executor.
    if (!f.h.m.k_2.a(applicationContext)) {
      return g.d.b.d.f.l_2.a("");
    }
    return g.d.b.d.f.l_2.a(
        backgroundExecutor,
        () -> {
          synchronized (this) {
            final l_2 heartBeatInfoStorage = storageProvider.get();
            // Records are read before heartBeatInfoStorage.a() is called, both under one lock, so
            // a write from d() cannot fall between them.
            final List<m_2> storedHeartBeats = heartBeatInfoStorage.b();
            heartBeatInfoStorage.a();
            final JSONArray heartBeatsJson = new JSONArray();
            for (int i = 0; i < storedHeartBeats.size(); i++) {
              final m_2 currentRecord = storedHeartBeats.get(i);
              final JSONObject currentRecordJson = new JSONObject();
              currentRecordJson.put("agent", currentRecord.b());
              currentRecordJson.put("dates", new JSONArray(currentRecord.a()));
              heartBeatsJson.put(currentRecordJson);
            }
            // Resulting shape: {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"}; with no
            // records the array is empty.
            JSONObject root = new JSONObject();
            root.put("heartbeats", heartBeatsJson);
            root.put("version", "2");

            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Bytes pass through gzip, then base64 with URL-safe letters, no line breaks and no
            // padding, into the byte buffer.
            try (Base64OutputStream base64OutputStream =
                    new Base64OutputStream(
                        byteArrayOutputStream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
              gzipOutputStream.write(root.toString().getBytes("UTF-8"));
            }
            // Read only after try-with-resources has closed gzip and then base64, which write out
            // the gzip trailer and the last base64 characters.
            return byteArrayOutputStream.toString("UTF-8");
          }
        });
  }

  /**
   * Stores a heart beat with the current user agent, if any heart beat consumer is registered.
   *
   * @return Returns null/void when everything is completed.
   */
  public g.d.b.d.f.i_2<Void> d() {
    // With no consumer registered nothing is stored and nothing runs on the executor.
    if (consumers.size() <= 0) {
      return g.d.b.d.f.l_2.a(null);
    }

    if (!f.h.m.k_2.a(applicationContext)) {
      return g.d.b.d.f.l_2.a(null);
    }

    return g.d.b.d.f.l_2.a(
        backgroundExecutor,
        () -> {
          synchronized (this) {
            final l_2 heartBeatInfoStorage = storageProvider.get();

            // The user agent is read when the task runs, not when d() is called.
            heartBeatInfoStorage.a(
                System.currentTimeMillis(), userAgentProvider.get().a());
            return null;
          }
        });
  }
}
