/*
 * Provides a single shared DefaultPlaceholder3, built once in the static initializer.
 */
package unnamed;

public final class DefaultPlaceholder3 extends PlaceholderBase {
    public static final DefaultPlaceholder3 instance;

    static {
        instance = new DefaultPlaceholder3();
    }
}
