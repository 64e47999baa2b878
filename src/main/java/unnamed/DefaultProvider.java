/*
 * A single shared Provider instance with no state of its own.
 */
package unnamed;

public final class DefaultProvider implements Provider {
    public static final DefaultProvider instance = new DefaultProvider();
}
