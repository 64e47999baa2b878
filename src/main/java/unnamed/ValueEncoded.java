/*
 * Runtime-visible annotation with a required string value and an encoded flag defaulting to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueEncoded {
    boolean encoded() default false;

    String value();
}
