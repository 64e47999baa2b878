/*
 * An immutable set of options that can link to parent, fallback and secondary instances. The
 * constructor takes a bit mask that swaps chosen arguments for their defaults, and DEFAULT is
 * built on a fully defaulted base.
 */
package unnamed;

public final class ConfigOptions {

    public static final ConfigOptions DEFAULT;
    public final boolean enabled;
    public final boolean visible;
    public final boolean animated;
    public final boolean dismissible;
    public final boolean expanded;
    public final ConfigOptions parent;
    public final boolean focusable;
    public final ConfigOptions fallback;
    public final ConfigOptions secondary;
    public final boolean clipped;

    static {
        // Mask 1023 sets all ten bits, so every argument is replaced. This gives enabled, visible
        // and focusable true, gives animated, dismissible, expanded and clipped false, and leaves
        // parent, fallback and secondary null.
        ConfigOptions base = new ConfigOptions(false, false, false, false, false, null, false, null, null, 1023);
        // 988 leaves bits 1, 2 and 32 clear, so enabled and visible stay false and parent stays
        // base. Bits 128 and 256 then make fallback and secondary base as well, and bit 512 makes
        // clipped false.
        DEFAULT = new ConfigOptions(false, false, false, false, false, base, false, null, null, 988);
    }

    public ConfigOptions(boolean enabled, boolean visible, boolean animated, boolean dismissible, boolean expanded, ConfigOptions parent, boolean focusable, ConfigOptions fallback, ConfigOptions secondary, int mask) {
        // Each set bit in the mask replaces the matching argument with its default.
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            visible = true;
        }
        if ((mask & 4) != 0) {
            animated = false;
        }
        if ((mask & 8) != 0) {
            dismissible = false;
        }
        if ((mask & 16) != 0) {
            expanded = false;
        }
        if ((mask & 32) != 0) {
            parent = null;
        }
        boolean focusableValue = (mask & 64) != 0 ? true : focusable;
        // fallback and secondary default to the already resolved parent, so the parent step must
        // come first.
        ConfigOptions fallbackValue = (mask & 128) != 0 ? parent : fallback;
        ConfigOptions secondaryValue = (mask & 256) != 0 ? parent : secondary;
        // clipped ignores its argument entirely: it is true only when bit 512 is clear.
        boolean clippedValue = (mask & 512) == 0;
        this.enabled = enabled;
        this.visible = visible;
        this.animated = animated;
        this.dismissible = dismissible;
        this.expanded = expanded;
        this.parent = parent;
        this.focusable = focusableValue;
        this.fallback = fallbackValue;
        this.secondary = secondaryValue;
        this.clipped = clippedValue;
    }
}
