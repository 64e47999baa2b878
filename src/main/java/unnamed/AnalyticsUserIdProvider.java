package unnamed;

public final class AnalyticsUserIdProvider implements FileStorage {
    public final AmplitudeConfig analyticsConfig;
    public final AnalyticsClient identitySource;

    public AnalyticsUserIdProvider(AmplitudeConfig config, AnalyticsClient matchSource) {
        this.analyticsConfig = config;
        this.identitySource = matchSource;
    }

    public final String getUserId() {
        // The Amplitude device id, or null while the client has none yet.
        return ((AmplitudeAnalytics)this.identitySource).getAmplitude().getDeviceId();
    }
}
