/* Stand-in for Gson's TypeToken under its shortened name, handed to Gson's TypeToken. */
package g.d.e.z;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class a<T> {
  private final TypeToken<T> token;

  private a(TypeToken<T> token) {
    this.token = token;
  }

  public static a<?> a(Type rawType, Type... typeArguments) {
    return new a<>(TypeToken.getParameterized(rawType, typeArguments));
  }

  public Type b() {
    return token.getType();
  }
}
