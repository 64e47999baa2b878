/*
 * Shared ScopeOption constants covering each pairing of a null or enumConverter first argument
 * with a false or true flag.
 */
package unnamed;

public abstract class ScopeDefaults {
    public static final ScopeOption defaultUnmodified;
    public static final ScopeOption defaultModified;
    public static final ScopeOption nullUnmodified;
    public static final ScopeOption nullModified;

    static {
        nullUnmodified = new ScopeOption(null, false);
        nullModified = new ScopeOption(null, true);
        // The first use of MultiConverter here triggers its class initialization if that has not
        // already happened.
        defaultUnmodified = new ScopeOption(MultiConverter.enumConverter, false);
        defaultModified = new ScopeOption(MultiConverter.enumConverter, true);
    }
}
