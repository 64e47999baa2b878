/*
 * Keeps the given analytics client, rejecting a null one at construction via getClass().
 */
package unnamed;

public final class AppVersionProviderImpl implements AppVersionProvider {
    public final AnalyticsClient provider;

    public AppVersionProviderImpl(AnalyticsClient analyticsClient) {
        analyticsClient.getClass();
        this.provider = analyticsClient;
    }
}
