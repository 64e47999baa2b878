/*
 * Adapts a lazy list's state object to ScrollableInfo; every query calls state.h() or state.g()
 * anew, and this class caches nothing between calls.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LazyListScrollInfo implements ScrollableInfo {

    public final androidx.compose.foundation.lazy.c state;

    public LazyListScrollInfo(androidx.compose.foundation.lazy.c cVar) {
        this.state = cVar;
    }

    @Override
    public final int getTotalItemsCount() {
        return this.state.h().totalItemsCount;
    }

    @Override
    public final int getLastVisibleIndex() {
        // The index taken from visibleItems is capped at totalItemsCount - 1.
        return Math.min(getTotalItemsCount() - 1, ((VisibleItem) CollectionsKt.T(this.state.h().visibleItems)).index);
    }

    // Viewport size divided by the average item size plus spacing, at least 1.
    @Override
    public final int getItemsPerViewport() {
        androidx.compose.foundation.lazy.c state = this.state;
        boolean empty = state.h().visibleItems.isEmpty();
        int average = 0;
        if (empty) {
            return 0;
        }
        ModuleFactoryHolder layoutInfo = state.h();
        // The viewport size is a packed long: the low 32 bits are used for vertical lists and the
        // high 32 bits for any other orientation.
        int viewport = (int) (layoutInfo.orientation == Orientation.Vertical ? layoutInfo.getViewportSize() & 0xffffffffL : layoutInfo.getViewportSize() >> 32);
        ModuleFactoryHolder itemsInfo = state.h();
        List items = itemsInfo.visibleItems;
        if (!items.isEmpty()) {
            int size = items.size();
            int total = 0;
            for (; average < size; average++) {
                total += ((VisibleItem) items.get(average)).size;
            }
            // Example: visible sizes 90 and 110 with spacing 10 give an average of 100 + 10 = 110,
            // and a 1000 viewport yields 1000 / 110 = 9; a zero average or a quotient below 1
            // returns 1, while no visible items returns 0.
            average = total / items.size() + itemsInfo.mainAxisItemSpacing;
        }
        if (average != 0) {
            int count = viewport / average;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.h().visibleItems.isEmpty();
    }

    @Override
    public final int getFirstVisibleItemScrollOffset() {
        // Negative values from g() are clamped to 0.
        return Math.max(0, this.state.g());
    }
}
