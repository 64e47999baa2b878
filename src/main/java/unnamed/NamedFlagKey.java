/*
 * Passes a string and a boolean unchanged to BaseAnalyticsEvent, adding nothing.
 */
package unnamed;

public final class NamedFlagKey extends BaseAnalyticsEvent {
    public NamedFlagKey(String str, boolean z) {
        super(str, z);
    }
}
