/*
 * Static helpers that always throw the named runtime exception with the given message and never
 * return; the Void-typed helper can be used where a value is expected.
 */
package unnamed;

public abstract class ThrowHelpersKt {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void throwIllegalStateAsVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
