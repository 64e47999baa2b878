/*
 * Provides one shared EMPTY holder that wraps a new plain Object.
 */
package unnamed;

public final class EmptyObjectHolder extends ObjectWrapper {
    public static final EmptyObjectHolder EMPTY = new EmptyObjectHolder(new Object());

    public EmptyObjectHolder(Object obj) {
        super(obj);
    }
}
