/*
 * Exposes one AnalyticsClient as a ClientBinding by keeping it in a final field.
 */
package unnamed;

public final class AnalyticsClientBinding implements ClientBinding {
    public final AnalyticsClient client;

    public AnalyticsClientBinding(AnalyticsClient client) {
        this.client = client;
    }
}
