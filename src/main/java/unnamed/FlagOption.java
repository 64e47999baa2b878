package unnamed;

public final class FlagOption extends AnalyticsEvent2 {
    /**
     * Adds no behaviour; the string and flag go straight to AnalyticsEvent2.
     */
    public FlagOption(String str, boolean z) {
        super(str, z);
    }
}
