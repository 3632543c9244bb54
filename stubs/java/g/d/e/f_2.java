/* Stand-in for Gson under its shortened name: to and from JSON, handed to Gson. */
package g.d.e;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class f_2 {
  private final Gson gson;

  public f_2() {
    this(new Gson());
  }

  f_2(Gson gson) {
    this.gson = gson;
  }

  public String a(Object value) {
    return gson.toJson(value);
  }

  public <T> T a(String json, Class<T> type) {
    return gson.fromJson(json, type);
  }

  public <T> T a(String json, Type type) {
    return gson.fromJson(json, type);
  }
}
