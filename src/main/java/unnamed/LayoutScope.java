package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Extends DensityHolder with the layout direction and a look-ahead flag.
 */
public interface LayoutScope extends DensityHolder {
    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();
}
