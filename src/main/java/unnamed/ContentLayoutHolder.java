/*
 * Implements AppAnalytics by keeping the AnalyticsClient it was given. getClass() rejects a null
 * client with NullPointerException.
 */
package unnamed;

public final class ContentLayoutHolder implements AppAnalytics {
    public final AnalyticsClient dependency;

    public ContentLayoutHolder(AnalyticsClient analytics) {
        analytics.getClass();
        this.dependency = analytics;
    }
}
