/*
 * Parses text into a Timestamp through the given format, applying the offset found in the text. An
 * IllegalArgumentException is rethrown as DateTimeFormatException, which quotes the input.
 */
package unnamed;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.format.DateTimeComponents;

public final class InstantParser {
    public static Timestamp parse(CharSequence input, InstantFormat format) {
        try {
            return ((DateTimeComponents) format.parse(input)).toInstantUsingOffset();
        } catch (IllegalArgumentException e) {
            throw new DateTimeFormatException("Failed to parse an instant from '" + input + "'", e);
        }
    }

    public final Serializer serializer() {
        return InstantSerializer.INSTANCE;
    }
}
