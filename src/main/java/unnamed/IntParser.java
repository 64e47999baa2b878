/*
 * Holds a date-time format built once at class load, plus a helper that parses a decimal string
 * into a non-negative int.
 */
package unnamed;

public abstract class IntParser {
    public static final DateFormat ISO_FORMAT;

    static {
        ChatLoadingStateConverter converter = kotlinx.datetime.format.c.b;
        FormatDefinition definition = new FormatDefinition(5);
        converter.getClass();
        // ISO_FORMAT is built once, by the converter, from FormatDefinition(5).
        ISO_FORMAT = ChatLoadingStateConverter.buildFormat(definition);
    }

    /**
     * Parses as a long and then clamps: "-5" gives 0 and "3000000000" gives Integer.MAX_VALUE.
     * Null, non-numeric text and values beyond the long range return defaultValue.
     */
    public static final int parseIntOrDefault(int defaultValue, String dateString) {
        if (dateString != null) {
            try {
                long parsed = Long.parseLong(dateString);
                if (parsed > Integer.MAX_VALUE) {
                    return Integer.MAX_VALUE;
                }
                if (parsed < 0L) {
                    return 0;
                }
                return (int) parsed;
            } catch (NumberFormatException ignored) {
                // Fall back to defaultValue
            }
        }
        return defaultValue;
    }
}
