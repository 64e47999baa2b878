/*
 * Keeps encoders keyed by class in two maps, one for object encoders and one for value encoders.
 * The maps stay disjoint, because putting a class into one map removes it from the other.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderRegistry2 {
    public static final FallbackEncoder defaultFallbackEncoder = new FallbackEncoder(0);
    public static final ValueEncoder stringEncoder = new ValueEncoder(0);
    public static final ValueEncoder booleanEncoder = new ValueEncoder(1);
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackEncoder fallbackEncoder = defaultFallbackEncoder;
    public boolean ignoreNullValues;

    /**
     * String, Boolean and Date start as value encoders. A later registerEncoder call for one of
     * these classes moves it into the object map instead.
     */
    public EncoderRegistry() {
        objectEncoders = new HashMap();
        valueEncoders = new HashMap();
        ignoreNullValues = false;
        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final EncoderRegistry2 registerEncoder(Class cls, ModelAccessor modelAccessor) {
        objectEncoders.put(cls, modelAccessor);
        valueEncoders.remove(cls);
        // Returns this so registrations can be chained.
        return this;
    }
}
