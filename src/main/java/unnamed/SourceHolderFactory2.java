package unnamed;

public final class SourceHolderFactory2 implements ThemeProvider {

    public final AnalyticsClient source;

    public SourceHolderFactory2(AnalyticsClient screenCameFrom) {
        // This fails fast with NullPointerException when no source screen is given.
        screenCameFrom.getClass();
        this.source = screenCameFrom;
    }

}
