/*
 * Runtime-retained annotation whose with element names a class, which is KSerializer.class unless
 * set.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassValue {
    Class with() default KSerializer.class;
}
