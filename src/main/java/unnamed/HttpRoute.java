package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained annotation for an HTTP route: a required method, a path that defaults to empty,
 * and a hasBody flag that defaults to false.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
   String path() default "";

   String method();

   boolean hasBody() default false;
}
