/*
 * Holds one AnalyticsBuilder that is created at class initialization and configured by
 * BuilderActions(5) before it is published.
 */
package unnamed;

public abstract class DefaultConfig2 {
    public static final AnalyticsBuilder instance;

    static {
        BuilderActions actions = new BuilderActions(5);
        AnalyticsBuilder builder = new AnalyticsBuilder();
        actions.invoke(builder);
        instance = builder;
    }
}
