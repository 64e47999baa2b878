/*
 * Contract that hands out the analytics, local and remote sources a caller reads from.
 */
package unnamed;

public interface DataSourceProvider2 {
    AnalyticsSource getAnalyticsSource();
    LocalSource getLocalSource();
    ListPair getRemoteSource();
}
