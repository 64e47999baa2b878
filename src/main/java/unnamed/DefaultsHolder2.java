/*
 * Builds one AnalyticsBuilder when the class loads by passing it to invoke on KoinModules(23),
 * then exposes that instance as defaults.
 */
package unnamed;

public abstract class DefaultsHolder2 {

    public static final AnalyticsBuilder defaults;

    static {
        KoinModules defaultsModule = new KoinModules(23);
        AnalyticsBuilder bldr = new AnalyticsBuilder();
        defaultsModule.invoke(bldr);
        defaults = bldr;
    }
}
