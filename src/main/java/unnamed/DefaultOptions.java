/*
 * Shares one OverPanProvider, built with argument 1, as a constant.
 */
package unnamed;

public abstract class DefaultOptions {
    public static final OverPanProvider DEFAULT_OPTIONS = new OverPanProvider(1);
}
