/* Stand-in for GsonBuilder under its shortened name, handed to Gson's builder. */
package g.d.e;

import com.google.gson.GsonBuilder;

public final class g_2 {
  private final GsonBuilder builder = new GsonBuilder();

  public g_2 a(String datePattern) {
    builder.setDateFormat(datePattern);
    return this;
  }

  public f_2 a() {
    return new f_2(builder.create());
  }
}
