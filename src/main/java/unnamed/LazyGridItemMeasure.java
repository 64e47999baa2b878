/*
 * Builds one measured lazy grid item from its index and constraints. measureItem takes the key and
 * content type from the item provider and measures the item's placeables through the stored scope.
 * It takes the cross-axis size from a fixed width, otherwise from a fixed height, and the check
 * fails when neither is fixed. These values are packed with the layout direction, both spacings,
 * the padding value and the grid state's span layout into a MeasuredGridItem.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyGridItemMeasure extends LazyMeasureBase {
    public final ItemMeasureScope subcomposeScope;
    public final androidx.compose.foundation.lazy.grid.b gridLayoutState;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    public final long contentPadding;
    public final GridItemProvider itemProvider;
    public final ItemMeasureScope measureScope;
    public final int spanCount;

    /**
     * i becomes spanCount, i2 the main-axis spacing and i3 the cross-axis spacing; scope fills
     * both scope fields.
     */
    public LazyGridItemMeasure(GridItemProvider provider, ItemMeasureScope scope, int i, androidx.compose.foundation.lazy.grid.b gridState, int i2, int i3, long j) {
        this.subcomposeScope = scope;
        this.gridLayoutState = gridState;
        this.mainAxisSpacing = i2;
        this.crossAxisSpacing = i3;
        this.contentPadding = j;
        super(5);
        this.itemProvider = provider;
        this.measureScope = scope;
        this.spanCount = i;
    }

    /**
     * i is the item index used for the key, content type and measuring. j is the constraints,
     * which must fix the width or the height. i2, i3 and i4 are passed to the result unchanged.
     */
    public final MeasuredGridItem measureItem(int i, int i2, int i3, int i4, long j) {
        GridItemProvider provider = this.itemProvider;
        Object key = provider.getKey(i);
        Object contentType = provider.contentTypes.getContentType(i);
        List placeables = measurePlaceables(this.measureScope, i, j);
        int crossAxisSize = 0;
        // A fixed width takes priority, so constraints fixing both width and height use the width.
        if (ConstraintsUtils.hasFixedWidth(j)) {
            crossAxisSize = ConstraintsUtils.fixedWidth(j);
        } else {
            if (!ConstraintsUtils.hasFixedHeight(j)) {
                Checks.fail("does not have fixed height");
            }
            crossAxisSize = ConstraintsUtils.fixedHeight(j);
        }
        LayoutDirection layoutDirection = this.subcomposeScope.layoutScope.getLayoutDirection();
        LineSpanLayout spanLayout = this.gridLayoutState.m;
        int i5 = this.crossAxisSpacing;
        long j2 = this.contentPadding;
        int i6 = this.mainAxisSpacing;
        return new MeasuredGridItem(i, key, crossAxisSize, i4, layoutDirection, i6, i5, placeables, j2, contentType, spanLayout, j, i2, i3);
    }
}
