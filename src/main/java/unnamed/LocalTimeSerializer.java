/*
 * Serializes TimeOfDay values as strings under a primitive descriptor named
 * "kotlinx.datetime.LocalTime", through one shared INSTANCE. Encoding writes the value's toString.
 * Decoding reads a string and parses it either through java.time or through the format object.
 */
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;

import kotlin.Lazy;

import kotlinx.datetime.DateTimeFormatException;

public final class LocalTimeSerializer implements ValueSerializer {
    public static final LocalTimeSerializer INSTANCE;
    public static final PrimitiveDescriptor DESCRIPTOR;

    @Override
    public final TypeDescriptor getDescriptor() {
        return LocalTimeSerializer.DESCRIPTOR;
    }

    @Override
    public final void serialize(final ValueEncoder2 valueEncoder2, final Object obj) {
        valueEncoder2.encodeString(((TimeOfDay) obj).toString());
    }

    @Override
    public final Object deserialize(final ValueDecoder valueDecoder) {
        // The input must be encoded as a string; the encoder side writes one for every value.
        final String decodeString = valueDecoder.decodeString();
        final Lazy defaultFormat = kotlinx.datetime.format.g.a;
        final BaseTimeFormat format = (LocalTimeFormat) defaultFormat.getValue();
        // the default format is parsed directly by java.time
        if (format == defaultFormat.getValue()) {
            try {
                // LocalTime.parse expects ISO local time text such as "10:15:30"; parse errors are
                // rethrown as DateTimeFormatException with the original as the cause.
                final LocalTime time = LocalTime.parse(decodeString);
                return new TimeOfDay(time);
            } catch (DateTimeParseException e) {
                throw new DateTimeFormatException(e);
            }
        }
        // Otherwise parsing goes through the format object, whose result is cast to TimeOfDay.
        return (TimeOfDay) format.parse(decodeString);
    }

    static {
        INSTANCE = new LocalTimeSerializer();
        DESCRIPTOR = FragmentUtils.primitiveDescriptor("kotlinx.datetime.LocalTime");
    }
}
