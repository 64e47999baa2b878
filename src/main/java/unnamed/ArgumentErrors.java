package unnamed;

/**
 * A navigation argument that cannot be read (such as a null value for a non-null type).
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
