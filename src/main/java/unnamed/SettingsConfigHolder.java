/*
 * Builds one AnalyticsBuilder at class load by running a KoinModules(22) on it, and shares it as
 * CONFIG.
 */
package unnamed;

public abstract class SettingsConfigHolder {
    public static final AnalyticsBuilder CONFIG;

    static {
        KoinModules modules = new KoinModules(22);
        AnalyticsBuilder builder = new AnalyticsBuilder();
        modules.invoke(builder);
        CONFIG = builder;
    }
}
