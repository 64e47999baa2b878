/*
 * Holds an AnalyticsClient given at construction and exposes it through TrackerContract.
 */
package unnamed;

public final class ServiceHolder implements TrackerContract {
    public final AnalyticsClient module;

    public ServiceHolder(AnalyticsClient module2) {
        this.module = module2;
    }
}
