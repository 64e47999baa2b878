/*
 * Static helpers that always throw and never return normally. failRequire throws
 * IllegalArgumentException, while failCheck and failState throw IllegalStateException.
 */
package unnamed;

public abstract class Preconditions2 {
    public static final void failRequire(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failCheck(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void failState(String str) {
        throw new IllegalStateException(str);
    }
}
