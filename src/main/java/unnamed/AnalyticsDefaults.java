/*
 * Builds DEFAULTS once at class load by passing a fresh AnalyticsBuilder to an IntList made with
 * 10.
 */
package unnamed;

public abstract class AnalyticsDefaults {
    public static final AnalyticsBuilder DEFAULTS;

    static {
        IntList list = new IntList(10);
        AnalyticsBuilder bldr = new AnalyticsBuilder();
        list.invoke(bldr);
        DEFAULTS = bldr;
    }
}
