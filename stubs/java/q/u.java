/* Stand-in for Retrofit and its builder under their shortened names: an interface's @GET method
 * becomes an OkHttp request on the base URL, with its @Query values as parameters. */
package q;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class u {
  private final HttpUrl baseUrl;
  private final q.z.a.a converter;
  private final n.d0 client;

  private u(b builder) {
    this.baseUrl = builder.baseUrl;
    this.converter = builder.converter;
    this.client = builder.client;
  }

  @SuppressWarnings("unchecked")
  public <T> T a(Class<T> service) {
    // Every proxy call, even toString, equals or hashCode, becomes a request; Retrofit answers
    // Object's methods itself.
    return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
        (proxy, method, args) -> call(method, args));
  }

  private <T> d<T> call(Method method, Object[] args) {
    HttpUrl.Builder url = baseUrl.resolve(method.getAnnotation(q.a0.d.class).value()).newBuilder();
    Annotation[][] annotations = method.getParameterAnnotations();
    for (int i = 0; i < annotations.length; i++) {
      for (Annotation annotation : annotations[i]) {
        if (annotation instanceof q.a0.p_2 && args[i] != null) {
          url.addQueryParameter(((q.a0.p_2) annotation).value(), String.valueOf(args[i]));
        }
      }
    }
    Type bodyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
    okhttp3.Call request = client.a.newCall(new Request.Builder().url(url.build()).build());
    return new d<T>() {
      @Override
      public void a(f_2<T> callback) {
        d<T> call = this;
        request.enqueue(new okhttp3.Callback() {
          @Override
          public void onFailure(okhttp3.Call failed, IOException error) {
            onMainThread(() -> callback.a(call, error));
          }

          @Override
          public void onResponse(okhttp3.Call finished, Response response) {
            t<T> result;
            try (Response closed = response) {
              result = new t<>(response.isSuccessful() ? converter.<T>a(response.body(), bodyType) : null);
            } catch (RuntimeException error) {
              onMainThread(() -> callback.a(call, error));
              return;
            }
            onMainThread(() -> callback.a(call, result));
          }
        });
      }
    };
  }

  /** Callbacks run on the main thread, as Retrofit's do on Android. */
  private static void onMainThread(Runnable callback) {
    new Handler(Looper.getMainLooper()).post(callback);
  }

  public static final class b {
    private HttpUrl baseUrl;
    private q.z.a.a converter;
    private n.d0 client;

    public b a(String baseUrl) {
      // Retrofit rejects a base URL whose path lacks a trailing slash; this stub takes any.
      this.baseUrl = HttpUrl.get(baseUrl);
      return this;
    }

    public b a(q.z.a.a converter) {
      this.converter = converter;
      return this;
    }

    public b a(n.d0 client) {
      this.client = client;
      return this;
    }

    /**
     * Retrofit throws here when no base URL was set; this stub fails only at the first request.
     */
    public u a() {
      return new u(this);
    }
  }
}
