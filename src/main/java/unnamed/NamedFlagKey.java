package unnamed;

/**
 * Analytics event built only from a name and a flag.
 */
public final class NamedFlagKey extends AnalyticsEvent2 {
    public NamedFlagKey(String str, boolean z) {
        super(str, z);
    }
}
