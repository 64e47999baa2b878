/*
 * Builds one AnalyticsBuilder during class initialization, lets ConfigAction(21) configure it,
 * then publishes the configured builder as INSTANCE.
 */
package unnamed;

public abstract class DefaultConfig3 {
    public static final AnalyticsBuilder INSTANCE;

    static {
        ConfigAction configAction = new ConfigAction(21);
        AnalyticsBuilder builder = new AnalyticsBuilder();
        configAction.invoke(builder);
        INSTANCE = builder;
    }
}
