/*
 * Creates CONFIG once at class load: a new AnalyticsBuilder passed to KoinModules(18).invoke.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final AnalyticsBuilder CONFIG;

    static {
        KoinModules moduleBuilder = new KoinModules(18);

        AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder();
        moduleBuilder.invoke(analyticsBuilder);
        CONFIG = analyticsBuilder;
    }
}
