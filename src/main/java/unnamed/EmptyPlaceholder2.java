package unnamed;

/**
 * Adds no state of its own. The shared instance is created once in the static initializer.
 */
public final class EmptyPlaceholder2 extends q47 {
    public static final EmptyPlaceholder2 instance;

    static {
        instance = new EmptyPlaceholder2();
    }
}
