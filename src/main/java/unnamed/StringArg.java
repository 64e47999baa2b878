/*
 * Annotation kept at runtime carrying one string value, empty unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringArg {
    String value() default "";
}
