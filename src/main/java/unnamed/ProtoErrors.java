/*
 * Static helpers that build and throw exceptions with fixed messages for protocol, index and
 * argument errors.
 */
package unnamed;

import com.google.android.recaptcha.internal.zznm;

public final class ProtoErrors {
    public static void throwInvalidWireType() {
        try {
            // The checked exception is rethrown through sneakyThrow, so no throws clause is
            // needed.
            throw new zznm("Protocol message tag had invalid wire type.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIndexError(int ch, int index) {

        // ch is printed as a character: ch 65 with index 3 gives "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) ch + " at index " + index);
    }

    public static void throwIllegalArgument(int capacity, Object message, int value) {
        // capacity only presizes the builder; the message is the text with value appended directly
        // after it.
        final StringBuilder sb = new StringBuilder(capacity);
        sb.append(message);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwUtf8LengthOverflow(long encodedLength) {

        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + encodedLength);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged.
        throw (T) thrown;
    }
}
