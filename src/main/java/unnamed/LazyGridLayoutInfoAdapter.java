/*
 * Adapts a lazy grid's state to the ViewportState interface. Each answer is read from the grid's
 * current layout info: the total item count, whether any items are visible, and an estimate of how
 * many lines fit along the main axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LazyGridLayoutInfoAdapter implements ViewportState {
    public final androidx.compose.foundation.lazy.grid.b state;

    public LazyGridLayoutInfoAdapter(androidx.compose.foundation.lazy.grid.b state) {
        this.state = state;
    }

    @Override
    public final int getFirstVisibleItemIndex() {
        return ((GridItemInfo) CollectionsKt.T(this.state.g().visibleItems)).index;
    }

    @Override
    public final int getItemCount() {
        return this.state.g().totalItemsCount;
    }

    /**
     * Despite its name, this estimates how many average-sized lines fit in the viewport along the
     * scroll axis. It returns 0 when nothing is visible and otherwise at least 1.
     */
    @Override
    public final int getSpanCount() {
        int viewportSize;
        int lineSize;
        int line;
        int itemLine;
        int itemSize;
        androidx.compose.foundation.lazy.grid.b gridState = this.state;
        if (gridState.g().visibleItems.isEmpty()) {
            return 0;
        }
        GridLayoutInfo layoutInfo = gridState.g();
        if (layoutInfo.orientation == Orientation.Vertical) {
            // Takes the low 32 bits of the packed viewport size for vertical grids and the high 32
            // bits otherwise, so the value always measures the scroll axis.
            viewportSize = (int) (layoutInfo.viewportSize() & 4294967295L);
        } else {
            viewportSize = (int) (layoutInfo.viewportSize() >> 32);
        }
        GridLayoutInfo lineLayoutInfo = gridState.g();
        int spacing = lineLayoutInfo.mainAxisSpacing;
        boolean vertical = lineLayoutInfo.orientation == Orientation.Vertical;
        List list = lineLayoutInfo.visibleItems;
        // Average main-axis size of the visible lines, plus the spacing between them
        if (!list.isEmpty()) {
            int index = 0;
            int totalSize = 0;
            int lineCount = 0;
            while (index < list.size()) {
                GridItemInfo item = (GridItemInfo) list.get(index);
                if (vertical) {
                    line = item.row;
                } else {
                    line = item.column;
                }
                // Items whose line index is -1 belong to no line and are skipped without counting
                // toward the average.
                if (line == -1) {
                    index++;
                } else {
                    int maxSize = 0;
                    // Consumes the run of consecutive items that share this line and keeps the
                    // tallest one, because a line is as large as its largest item.
                    while (index < list.size()) {
                        GridItemInfo lineItem = (GridItemInfo) list.get(index);
                        if (vertical) {
                            itemLine = lineItem.row;
                        } else {
                            itemLine = lineItem.column;
                        }
                        if (itemLine != line) {
                            break;
                        }
                        if (vertical) {
                            itemSize = (int) (lineItem.size & 4294967295L);
                        } else {
                            itemSize = (int) (lineItem.size >> 32);
                        }
                        maxSize = Math.max(maxSize, itemSize);
                        index++;
                    }
                    totalSize += maxSize;
                    lineCount++;
                }
            }
            // Example: two lines of 100 and 120 px with 8 px spacing give 220 / 2 + 8 = 118. A 600
            // px viewport then gives 600 / 118 = 5 lines.
            lineSize = (totalSize / lineCount) + spacing;
        } else {
            lineSize = 0;
        }
        if (lineSize != 0) {
            int lines = viewportSize / lineSize;
            if (lines >= 1) {
                return lines;
            }
        }
        // Reached when the average line is zero or larger than the viewport, so the result never
        // drops below one line.
        return 1;
    }

    @Override
    public final int getViewportMainSize() {
        return this.state.d.b.h();
    }

    @Override
    public final boolean hasItems() {
        // Reflects only the items in the current layout, not the total item count.
        return !this.state.g().visibleItems.isEmpty();
    }
}
