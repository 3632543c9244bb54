/* Stand-in for Retrofit's @GET under its shortened name: the path, relative to the base URL. */
package q.a0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface d {
  String value();
}
