/*
 * Builds one KoinModule at class initialization by invoking DependencyModule(6) on it and exposes
 * it as defaults.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final KoinModule defaults;

    static {
        DependencyModule dependencyModule = new DependencyModule(6);
        KoinModule koinModule = new KoinModule();
        dependencyModule.invoke(koinModule);
        defaults = koinModule;
    }
}
