/* Stand-in for Retrofit's GsonConverterFactory under its shortened name: reads bodies with Gson. */
package q.z.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public final class a {
  private final Gson gson = new Gson();

  private a() {}

  public static a a() {
    return new a();
  }

  public <T> T a(ResponseBody body, Type type) {
    return gson.fromJson(body.charStream(), type);
  }
}
