/* Stand-in for OkHttpClient and its builder under their shortened names: holds a real OkHttp client. */
package n;

import okhttp3.OkHttpClient;

public final class d0 {
  public final OkHttpClient a;

  private d0(OkHttpClient client) {
    this.a = client;
  }

  public static final class b {
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public d0 a() {
      return new d0(builder.build());
    }
  }
}
