/*
 * Immutable record of a modifier, its layout object and one extra value, printed by toString as
 * ModifierInfo(modifier, layout, extra).
 */
package unnamed;

public final class ModifierEntry {
    public final ModifierElement modifier;
    public final androidx.compose.ui.node.m layoutInfo;
    /**
     * Typed as Object, though the constructor only accepts a ModifierExtra.
     */
    public final Object inspectorInfo;

    public ModifierEntry(final ModifierElement modifier, final androidx.compose.ui.node.m layoutInfo, final ModifierExtra inspectorInfo) {
        this.modifier = modifier;
        this.layoutInfo = layoutInfo;
        this.inspectorInfo = inspectorInfo;
    }

    @Override
    public final String toString() {
        return "ModifierInfo(" + this.modifier + ", " + this.layoutInfo + ", " + this.inspectorInfo + ')';
    }
}
