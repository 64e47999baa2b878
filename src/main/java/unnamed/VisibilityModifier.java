/*
 * An ActionMode2 subclass whose one shared PUBLIC instance is built from the name "public" and the
 * flag true.
 */
package unnamed;

public final class VisibilityModifier extends ActionMode2 {
    public static final VisibilityModifier PUBLIC;

    public VisibilityModifier(final String s, final boolean b) {
        super(s, b);
    }

    static {
        PUBLIC = new VisibilityModifier("public", true);
    }
}
