/*
 * Declares minimum intrinsic width and height queries over TextConstraints, each in a plain form
 * and a form that also takes a LayoutDirection.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicMeasurePolicy {
    int minIntrinsicHeight(TextConstraints textConstraints);

    int minIntrinsicHeightFor(TextConstraints textConstraints, LayoutDirection layoutDirection);

    int minIntrinsicWidth(TextConstraints textConstraints);

    int minIntrinsicWidthFor(TextConstraints textConstraints, LayoutDirection layoutDirection);
}
