/*
 * Wraps one non-null AnalyticsClient as an InstanceProvider; a null client fails construction with
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ProviderHolder implements InstanceProvider {
    public final AnalyticsClient provider;

    public ProviderHolder(AnalyticsClient analyticsClient) {
        Objects.requireNonNull(analyticsClient);
        this.provider = analyticsClient;
    }
}
