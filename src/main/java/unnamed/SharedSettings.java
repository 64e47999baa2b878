/*
 * Builds one AnalyticsBuilder when the class initializes, lets KoinModules(20) configure it, then
 * exposes it as settings.
 */
package unnamed;

public abstract class SharedSettings {
    public static final AnalyticsBuilder settings;

    static {
        KoinModules initializer = new KoinModules(20);
        AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder();
        initializer.invoke(analyticsBuilder);
        settings = analyticsBuilder;
    }
}
