/*
 * Holds the analytics client it was built with; a null argument fails in the constructor.
 */
package unnamed;

public final class SourceHolderFactory implements AnalyticsTracker2 {

    public final AnalyticsClient source;

    public SourceHolderFactory(AnalyticsClient screenCameFrom) {
        screenCameFrom.getClass();
        this.source = screenCameFrom;
    }

}
