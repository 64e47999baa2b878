/*
 * Analytics event type with one shared instance named tap_dmca_tou, built with its flag false.
 */
package unnamed;

public final class TapDmcaTouEvent extends BaseAnalyticsEvent {

    public TapDmcaTouEvent(String subName, boolean test) {
        super(subName, test);
    }

    public static final TapDmcaTouEvent TAP_DMCA_TOU =
            new TapDmcaTouEvent("tap_dmca_tou", false);
}
