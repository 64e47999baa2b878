/*
 * Converts a duration to and from its ISO-8601 text form, for example "PT1H30M", for a
 * serialization framework that calls it with a ValueEncoder or ValueDecoder. deserialize reads one
 * string, parses it with ChatUiUtils.parseIsoDuration and wraps the resulting raw long in
 * Duration2. serialize does the reverse: it splits the raw long into hours, minutes, seconds and
 * nanoseconds and writes them back as one string. DESCRIPTOR declares the value to the framework
 * as a string kind named after kotlin.time.Duration.
 */
package unnamed;

import kotlin.time.DurationUnit;

public final class DurationIsoSerializer implements ValueSerializer {

    public static final DurationIsoSerializer INSTANCE = new DurationIsoSerializer();

    public static final NamedDescriptor DESCRIPTOR = new NamedDescriptor("kotlin.time.Duration", SerialKinds.STRING);

    @Override
    public final Object deserialize(ValueDecoder gx) {
        DurationCompanion companion = Duration2.Companion;
        String value = gx.decodeString();
        companion.getClass();
        value.getClass();
        long rawValue;
        try {
            rawValue = ChatUiUtils.parseIsoDuration(value);
            // A result equal to Duration2.INVALID is rejected with IllegalStateException. The
            // catch below handles only IllegalArgumentException, so this error is not rewrapped
            // with the format message.
            if (rawValue == Duration2.INVALID) {
                throw new IllegalStateException("invariant failed");
            }
        } catch (IllegalArgumentException e) {
            // Parser failures are rethrown with the offending text quoted, and the original
            // exception is kept as the cause.
            throw new IllegalArgumentException(InlineHelpers.concat("Invalid ISO duration string format: '", value, "'."), e);
        }
        return new Duration2(rawValue);
    }

    @Override
    public final void serialize(ValueEncoder xi, Object value) {
        long value2 = ((Duration2) value).rawValue;
        DurationCompanion companion = Duration2.Companion;
        StringBuilder sb = new StringBuilder();
        // The sign is written before "PT", and the fields are then taken from the absolute value,
        // so every printed field is non-negative. For example, minus 90 minutes prints as
        // "-PT1H30M".
        if (value2 < 0L) {
            sb.append('-');
        }
        sb.append("PT");
        long absolute;
        if (value2 < 0L) {
            absolute = Duration2.negate(value2);
        } else {
            absolute = value2;
        }
        long hours = Duration2.toLong(absolute, DurationUnit.HOURS);
        boolean infinite = Duration2.isInfinite(absolute);
        int minutes;
        // Infinite durations get zero minutes and zero seconds here. Their hours are replaced
        // below.
        if (infinite) {
            minutes = 0;
        } else {
            minutes = (int) (Duration2.toLong(absolute, DurationUnit.MINUTES) % 60L);
        }
        int seconds;
        if (Duration2.isInfinite(absolute)) {
            seconds = 0;
        } else {
            seconds = (int) (Duration2.toLong(absolute, DurationUnit.SECONDS) % 60L);
        }
        int nanoseconds = Duration2.nanosecondsComponent(absolute);
        // An infinite value prints with a fixed, very large hour count instead of a number derived
        // from the raw long.
        if (Duration2.isInfinite(value2)) {
            hours = 9999999999999L;
        }
        // z means the hours field is printed. z2 means a seconds field is needed. Minutes print
        // when they are nonzero, or when hours and seconds both print, so that no gap is left. For
        // example, 1h 0m 5s gives "PT1H0M5S", while 1h 0m 0s gives "PT1H".
        boolean z = hours != 0L;
        boolean z2 = seconds != 0 || nanoseconds != 0;
        boolean z3 = minutes != 0 || z2 && z;
        if (z) {
            sb.append(hours);
            sb.append('H');
        }
        if (z3) {
            sb.append(minutes);
            sb.append('M');
        }
        // Seconds also print when neither hours nor minutes did, so a zero duration still produces
        // a seconds field and not a bare "PT".
        if (z2 || (!z && !z3)) {
            Duration2.appendFractional(sb, seconds, nanoseconds, 9, "S", true);
        }
        xi.encodeString(sb.toString());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
