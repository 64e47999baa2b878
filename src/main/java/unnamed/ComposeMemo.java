/*
 * Returns a modifier for a vertical arrangement and horizontal alignment. The default pair always
 * gets one shared static instance. Any other pair gets an instance that is remembered in the
 * composer slot and rebuilt only when needed. Each path opens and closes its own composer group,
 * so the two paths keep separate slot structures.
 */
package unnamed;

public abstract class ComposeMemo {
    public static final ComposeModifier DEFAULT_MODIFIER;
    
    static {
        DEFAULT_MODIFIER = new ComposeModifier(ArrangementHolder.defaultArrangement, AlignmentDefaults.defaultAlignment);
    }
    
    public static final ComposeModifier rememberModifier(final VerticalArrangement arrangement, final HorizontalAlignment alignment, final ComposerHandle composer, final int changedFlags) {
        if (arrangement.equals(ArrangementHolder.defaultArrangement) && alignment.equals(AlignmentDefaults.defaultAlignment)) {
            // An empty group keeps the slot layout steady for the default path, and no remembered
            // value is read or written.
            composer.startGroup(-1446604504);
            composer.endGroup(false);
            return ComposeMemo.DEFAULT_MODIFIER;
        }
        composer.startGroup(-1446550657);
        // Recreate when either argument changed or nothing has been remembered yet.
        final int changed = ((changedFlags & 0xe ^ 6) > 4 && composer.changed(arrangement) || (changedFlags & 6) == 4 ? 1 : 0)
                | (((changedFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(alignment)) && (changedFlags & 0x30) != 32 ? 0 : 1);
        Object l = composer.rememberedValue();
        // EMPTY marks a slot that has never been written, so the first composition on this path
        // always builds a modifier.
        if (changed != 0 || l == ComposerDefaults.EMPTY) {
            l = new ComposeModifier(arrangement, alignment);
            composer.updateRememberedValue(l);
        }
        final ComposeModifier composeModifier = (ComposeModifier) l;
        composer.endGroup(false);
        return composeModifier;
    }
}
