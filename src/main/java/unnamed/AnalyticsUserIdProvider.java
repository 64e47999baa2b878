package unnamed;

public final class AnalyticsUserIdProvider implements FileStorage {
    public final AnalyticsConfig2 analyticsConfig;
    public final AnalyticsClient identitySource;

    public AnalyticsUserIdProvider(AnalyticsConfig2 config, AnalyticsClient matchSource) {
        this.analyticsConfig = config;
        this.identitySource = matchSource;
    }

    public final String getUserId() {
        // The Amplitude device id, or null while the client has none yet.
        return ((AmplitudeAnalytics)this.identitySource).getAmplitude().getDeviceId();
    }
}
