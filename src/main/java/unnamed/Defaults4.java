/*
 * Holds a shared singleton instance and a default style constant.
 */
package unnamed;

public final class Defaults4 {
    public static final Defaults4 DEFAULT = new Defaults4();
    public static final StyleOption DEFAULT_STYLE = StyleOption.DEFAULT;
}
