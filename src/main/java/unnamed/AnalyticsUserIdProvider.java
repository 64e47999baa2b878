package unnamed;

public final class AnalyticsUserIdProvider implements FileStorage {
    public final AnalyticsConfig2 analyticsConfig;
    public final AnalyticsClient identitySource;

    public AnalyticsUserIdProvider(AnalyticsConfig2 config, AnalyticsClient matchSource) {
        this.analyticsConfig = config;
        this.identitySource = matchSource;
    }

    public final String getUserId() {
        com.amplitude.core.a amplitude = ((AmplitudeAnalytics)this.identitySource).getAmplitude();
        // Null when m is null; d() is then not called.
        String fullId = amplitude.m != null ? amplitude.d().a.b().b : null;
        return fullId;
    }
}
