/*
 * Declares a single align call that takes a size and a space, each packed in a long, plus a layout
 * direction, and returns a long.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetAligner {
    long align(long size, long space, LayoutDirection layoutDirection);
}
