/*
 * Switch lookup table indexed by Compose LayoutState ordinal. Slot 4 is set to case 1 and all
 * other slots stay 0.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;

abstract public class LayoutStateMapHolder {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;

    static {
        // Sizing by the enum's value count keeps every ordinal in range.
        int[] map = new int[LayoutNode$LayoutState.values().length];
        try {
            // Reading the constant fails with NoSuchFieldError if it no longer exists
            LayoutNode$LayoutState state = LayoutNode$LayoutState.Measuring;
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = map;
    }
}
