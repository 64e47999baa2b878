/*
 * Holds the analytics client it was built with and rejects null at construction.
 */
package unnamed;

public final class ThemeProviderImpl implements ThemeProvider {

    public final AnalyticsClient source;

    public ThemeProviderImpl(AnalyticsClient screenCameFrom) {
        screenCameFrom.getClass();
        this.source = screenCameFrom;
    }

}
