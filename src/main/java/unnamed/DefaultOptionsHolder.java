/*
 * A single shared OptionsSource with no state of its own, reached through INSTANCE.
 */
package unnamed;

public final class DefaultOptionsHolder implements OptionsSource {
    public static final DefaultOptionsHolder INSTANCE = new DefaultOptionsHolder();
}
