/* Stand-in for Retrofit's @Query under its shortened name: the query parameter's name. */
package q.a0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface p_2 {
  String value();
}
