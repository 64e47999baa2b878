/*
 * Holds one AnalyticsBuilder, built once at class load by running KoinModules(17) over it.
 */
package unnamed;

public abstract class SharedConfig {

    public static final AnalyticsBuilder config;

    static {
        KoinModules koinModules = new KoinModules(17);
        AnalyticsBuilder builder = new AnalyticsBuilder();
        koinModules.invoke(builder);
        config = builder;
    }

}
