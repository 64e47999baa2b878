/*
 * Reads the system property kotlinx.serialization.json.pool.size once, at class load, into
 * poolSize, falling back to 2097152 when the property is missing, not an integer, or reading it
 * throws.
 */
package unnamed;

import kotlin.Result;
import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Integer integerOrNull;
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            // On a missing property getClass throws, so the catch turns that case into a failure
            // and the default.
            property.getClass();
            integerOrNull = StringsKt.toIntOrNull(property);
            result = integerOrNull;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        Integer num = (Integer) (result instanceof Result.Failure ? null : result);
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
