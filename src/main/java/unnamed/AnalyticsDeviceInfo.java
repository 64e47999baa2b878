/*
 * Exposes one AnalyticsClient as a DeviceInfoProvider by keeping it in a final field.
 */
package unnamed;

public final class AnalyticsDeviceInfo implements DeviceInfoProvider {
    public final AnalyticsClient client;

    public AnalyticsDeviceInfo(AnalyticsClient client) {
        this.client = client;
    }
}
