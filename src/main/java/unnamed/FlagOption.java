package unnamed;

public final class FlagOption extends BaseAnalyticsEvent {
    /**
     * Adds no behaviour; the string and flag go straight to BaseAnalyticsEvent.
     */
    public FlagOption(String str, boolean z) {
        super(str, z);
    }
}
