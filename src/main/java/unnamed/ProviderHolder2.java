package unnamed;

public final class ProviderHolder2 implements AppVersionProvider {
    public final AnalyticsClient provider;

    public ProviderHolder2(AnalyticsClient analyticsClient) {
        // Null check on the client: getClass throws before the field is assigned.
        analyticsClient.getClass();
        this.provider = analyticsClient;
    }
}
