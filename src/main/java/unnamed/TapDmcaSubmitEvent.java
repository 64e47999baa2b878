/*
 * Analytics event type with one shared instance, whose name string and false flag are passed to
 * BaseAnalyticsEvent.
 */
package unnamed;

public final class TapDmcaSubmitEvent extends BaseAnalyticsEvent {
    public static final TapDmcaSubmitEvent TAP_DMCA_SUBMIT = new TapDmcaSubmitEvent("tap_dmca_submit", false);

    public TapDmcaSubmitEvent(String name, boolean enabled) {
        super(name, enabled);
    }
}
