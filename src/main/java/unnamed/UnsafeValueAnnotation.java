package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * If true, allow non-ascii characters in a String value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeValueAnnotation {
    /**
     * The String value the annotation carries, readable at runtime.
     */
    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}
