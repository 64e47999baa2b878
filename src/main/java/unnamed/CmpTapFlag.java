/*
 * Holds the shared cmp_tap_settings analytics event, created with its flag set true.
 */
package unnamed;

public final class CmpTapFlag extends BaseAnalyticsEvent {
    public static final CmpTapFlag cmpTapSettings = new CmpTapFlag("cmp_tap_settings", true);

    public CmpTapFlag(String str, boolean z) {
        super(str, z);
    }
}
