/*
 * Builds one AnalyticsBuilder when the class loads, by letting a ModuleDefinitions created with 13
 * fill it. The result is exposed as DEFAULT_CONFIG.
 */
package unnamed;

public abstract class ConfigHolder3 {
    public static final AnalyticsBuilder DEFAULT_CONFIG;

    static {
        ModuleDefinitions moduleDefinitions = new ModuleDefinitions(13);
        AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder();
        moduleDefinitions.invoke(analyticsBuilder);
        DEFAULT_CONFIG = analyticsBuilder;
    }
}
