/*
 * Holds one AnalyticsBuilder, filled once at class load by running DependencyModule(7) over it.
 */
package unnamed;

public abstract class SharedOptions {

    public static final AnalyticsBuilder options;

    static {
        DependencyModule dependencyModule = new DependencyModule(7);
        AnalyticsBuilder builder = new AnalyticsBuilder();
        dependencyModule.invoke(builder);
        options = builder;
    }

}
