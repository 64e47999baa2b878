/*
 * Analytics event type whose one shared instance is named tap_cross_icon, with the flag false.
 */
package unnamed;

public final class TapCrossIcon extends BaseAnalyticsEvent {
    public static final TapCrossIcon TAP_CROSS_ICON = new TapCrossIcon("tap_cross_icon", false);

    public TapCrossIcon(String name, boolean flag) {
        super(name, flag);
    }
}
