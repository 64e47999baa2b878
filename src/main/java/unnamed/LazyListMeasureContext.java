/*
 * Holds the fixed settings for measuring a lazy list's items and builds one MeasuredItem per index
 * on request. The constructor stores arrangement, spacing and the int settings, and derives
 * childConstraints once from the incoming constraints j, bounding only one axis. measureItem then
 * gets the item's key and content type from the LazyItemProvider, measures its placeables through
 * placeablesFor with the measureScope wrapper, and packs everything into a MeasuredItem. That item
 * also gets the current layout direction and the animator taken from the state object.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyListMeasureContext extends ListenerNode {

    public final boolean reverseLayout;
    public final MeasureScopeWrapper lazyState;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final HorizontalBias horizontalArrangement;
    public final VerticalBias verticalArrangement;
    public final int itemSpacing;
    public final int itemCount;
    public final long layoutInfo;
    public final androidx.compose.foundation.lazy.c pinnedItemCount;
    public final LazyItemProvider itemProvider;
    public final MeasureScopeWrapper measureScope;
    public final long childConstraints;

    public LazyListMeasureContext(long j, boolean z, LazyItemProvider itemProvider, MeasureScopeWrapper measureScopeWrapper, int i, int i2, HorizontalBias horizontalBias, VerticalBias verticalBias, int i3, int i4, long j2, androidx.compose.foundation.lazy.c state) {
        this.reverseLayout = z;
        this.lazyState = measureScopeWrapper;
        this.beforeContentPadding = i;
        this.afterContentPadding = i2;
        this.horizontalArrangement = horizontalBias;
        this.verticalArrangement = verticalBias;
        this.itemSpacing = i3;
        this.itemCount = i4;
        this.layoutInfo = j2;
        this.pinnedItemCount = state;
        super(5);
        this.itemProvider = itemProvider;
        this.measureScope = measureScopeWrapper;
        // Only one axis is bounded by j. When z is true, the first argument is maxWidth(j) and the
        // second is Integer.MAX_VALUE. When z is false, the first is Integer.MAX_VALUE and the
        // second is maxHeight(j).
        this.childConstraints = ApplierHost.constraints(z ? ConstraintValues.maxWidth(j) : Integer.MAX_VALUE, !z ? ConstraintValues.maxHeight(j) : Integer.MAX_VALUE, 5);
    }

    /**
     * i is the item index. j is the constraint value, which goes both to placeablesFor and into
     * the MeasuredItem.
     */
    public final MeasuredItem measureItem(int i, long j) {
        LazyItemProvider provider = this.itemProvider;
        Object key = provider.getKey(i);
        Object contentType = provider.contentTypes.typeAt(i);
        List placeables = placeablesFor(this.measureScope, i, j);
        // The item whose index is one less than beforeContentPadding gets 0 for this argument, and
        // every other index gets afterContentPadding. For example, with beforeContentPadding 10,
        // index 9 gets 0 and index 3 gets afterContentPadding.
        int i2 = i == this.beforeContentPadding - 1 ? 0 : this.afterContentPadding;
        // The layout direction is read from the scope on each call, not captured in the
        // constructor, so each measured item uses the direction current at that moment.
        LayoutDirection layoutDirection = this.lazyState.scope.getLayoutDirection();
        ItemAnimator animator = this.pinnedItemCount.n;
        boolean z = this.reverseLayout;
        HorizontalBias horizontalBias = this.horizontalArrangement;
        VerticalBias verticalBias = this.verticalArrangement;
        int i3 = this.itemSpacing;
        int i4 = this.itemCount;
        long j2 = this.layoutInfo;
        return new MeasuredItem(i, placeables, z, horizontalBias, verticalBias, layoutDirection, i3, i4, i2, j2, key, contentType, animator, j);
    }
}
