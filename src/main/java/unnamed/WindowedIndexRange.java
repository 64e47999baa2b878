/*
 * Tracks a window of indexes around the page that holds the current index, padded by
 * prefetchDistance on each side, and stores it in rangeState. updateIndex recomputes the window
 * whenever the index changes, and getValue reads it back as an IntRange.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class WindowedIndexRange implements ValueProvider2 {
    public final int pageSize;
    public final int prefetchDistance;
    public final ItemSelectionState rangeState;
    public int currentIndex;

    public WindowedIndexRange(int index, int pageSize, int prefetchDistance) {
        this.pageSize = pageSize;
        this.prefetchDistance = prefetchDistance;
        // The page start is the index rounded down to a multiple of pageSize. For example, index
        // 57 with pageSize 20 and prefetch 5 gives page 40 and the range 35 until 65. The lower
        // end is clamped at 0, and a pageSize of 0 throws ArithmeticException.
        int pageStart = index / pageSize * pageSize;
        this.rangeState = androidx.compose.runtime.k.e(RangeUtils.until(Math.max(pageStart - prefetchDistance, 0), pageSize + pageStart + prefetchDistance), StatePolicies.RANGE_POLICY);
        this.currentIndex = index;
    }

    public final void updateIndex(int index) {
        // Skips the work when the index has not changed; a new index on the same page still
        // rebuilds an equal range.
        if(index == this.currentIndex) {
            return;
        }

        this.currentIndex = index;
        int size = this.pageSize;
        int pageStart = index / size * size;
        int prefetch = this.prefetchDistance;
        IntRange range = RangeUtils.until(Math.max(pageStart - prefetch, 0), size + pageStart + prefetch);
        ((ValueHolderComposable)this.rangeState).setValue(range);
    }

    @Override
    public Object getValue() {
        return (IntRange)((ValueHolderComposable)this.rangeState).getValue();
    }
}
