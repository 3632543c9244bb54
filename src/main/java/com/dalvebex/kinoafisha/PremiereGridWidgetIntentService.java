/*
 * Background job that fetches the movie list for one city and reports it to PremiereGridWidget by
 * broadcast. Launcher.enqueueWork puts the city in an intent for a(), which uses "msk" when the
 * extra is absent, builds an HTTP client and a MovieApi, issues fetchMovies and blocks on a latch
 * until one of two callbacks has broadcast SET_MOVIE_LIST. The failure callback sends no movie
 * data; the response callback sends the movies as JSON under movieList.
 */
package com.dalvebex.kinoafisha;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.h_2;

import java.util.List;

import kotlin.b0.d.m_2;

import com.dalvebex.kinoafisha.api.MovieApi;
import com.dalvebex.kinoafisha.api.MovieListResponse;
import com.dalvebex.kinoafisha.model.Movie;

import n.d0;

import q.t;
import q.u;

public final class PremiereGridWidgetIntentService extends h_2  {
    @Override
    protected void a(Intent intent) {

        m_2.c(intent, "intent");
        String cityExtra = intent.getStringExtra("com.dalvebex.kinoafisha.extra.EXTRA_PARAM_CITY");
        String city = cityExtra != null ? cityExtra : "msk";
        n.o0.a interceptor = new n.o0.a();
        interceptor.a(n.o0.a.a_2.BODY);
        d0 client = new d0.b()
                .a();
        m_2.b(client, "Builder()/*.addInterceptor(interceptor)*/.build()");
        u.b builder = new u.b();
        // The base URL can be set through the kinoafisha.api.url system property; otherwise the
        // default shown is used.
        String baseUrl = System.getProperty("kinoafisha.api.url", "https://api.cinema-listings.example/");
        builder.a(baseUrl);
        builder.a(q.z.a.a.a());
        builder.a(client);
        u retrofit = builder.a();
        MovieApi api = retrofit.a(MovieApi.class);
        m_2.b(api, "retrofit.create(KinoafishaApi::class.java)");
        // The call is asynchronous; the job waits until one of the callbacks has sent its
        // broadcast, so it is not ended first. If call is null no broadcast is ever sent.
        q.d<MovieListResponse> call = api.fetchMovies(city, 12, "YOUR_API_KEY");
        if (call != null) {
            final java.util.concurrent.CountDownLatch sent = new java.util.concurrent.CountDownLatch(1);
            call.a(new q.f_2<MovieListResponse>() {
                @Override
                public void a(q.d<MovieListResponse> failedCall, Throwable error) {
                    // Addressed explicitly to PremiereGridWidget; with no movieList extra the
                    // widget sets its status to error.
                    Intent onErrorIntent = new Intent(getApplicationContext(), PremiereGridWidget.class);
                    onErrorIntent.setAction("com.dalvebex.kinoafisha.action.SET_MOVIE_LIST");
                    onErrorIntent.addCategory("android.intent.category.DEFAULT");
                    sendBroadcast(onErrorIntent);
                    sent.countDown();
                }

                @Override
                public void a(q.d<MovieListResponse> finishedCall, t<MovieListResponse> response) {
                    Intent onResponseIntent = new Intent(getApplicationContext(), PremiereGridWidget.class);
                    onResponseIntent.setAction("com.dalvebex.kinoafisha.action.SET_MOVIE_LIST");
                    onResponseIntent.addCategory("android.intent.category.DEFAULT");
                    g.d.e.f_2 gson = new g.d.e.f_2();
                    List<Movie> movies = null;
                    // When the response or its body is null, movies stays null and is still passed
                    // to gson.a and sent.
                    MovieListResponse body = response != null ? response.a() : null;
                    if (body != null) {
                        movies = body.getMovies();
                    }
                    String moviesJson = gson.a(movies);
                    onResponseIntent.putExtra("movieList", moviesJson);
                    sendBroadcast(onResponseIntent);
                    sent.countDown();
                }
            });
            try {
                // Blocks this job's thread until a callback has counted down; if interrupted, the
                // flag is restored and a() returns without waiting further.
                sent.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static final Launcher launcher = new Launcher(null);

    public static final class Launcher {
        /**
         * The argument is ignored; it only selects this constructor, which the static launcher
         * field uses.
         */
        public Launcher(kotlin.b0.d.h_2 constructorMarker) {
            this();
        }

        public void enqueueWork(Context context, String city) {
            m_2.c(context, "context");
            m_2.c(city, "city");
            // The city goes under the same extra key that a() reads.
            Intent workIntent = new Intent(context, PremiereGridWidgetIntentService.class);
            workIntent.putExtra("com.dalvebex.kinoafisha.extra.EXTRA_PARAM_CITY", city);
            h_2.a(context, PremiereGridWidgetIntentService.class, 1, workIntent);
        }

        private Launcher() { }
    }
}
