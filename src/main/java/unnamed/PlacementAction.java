/*
 * Runs one placement pass for up to four measured items, passing each with an x and a y to
 * androidx.compose.ui.layout.i.k on the scope it receives. Every y is offset by baseY and rounded
 * to whole pixels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    public final PlacedItem bottom;
    public final boolean useMiddleBadge;
    public final float middleOffset;
    public final PlacedItem middle;
    public final int middleX;
    public final float middleYOffset;
    public final float baseY;
    public final PlacedItem top;
    public final int thirdX;
    public final float bottomY;
    public final PlacedItem third;
    public final int topX;
    public final float thirdOffsetY;
    public final int totalWidth;
    public final PointerEventHandler measureScope;

    public PlacementAction(PlacedItem bottom, boolean useMiddleBadge, float middleOffset, PlacedItem middle, int middleX, float middleYOffset, float baseY, PlacedItem top, int thirdX, float bottomY, PlacedItem third, int topX, float thirdOffsetY, int totalWidth, PointerEventHandler measureScope) {
        this.bottom = bottom;
        this.useMiddleBadge = useMiddleBadge;
        this.middleOffset = middleOffset;
        this.middle = middle;
        this.middleX = middleX;
        this.middleYOffset = middleYOffset;
        this.baseY = baseY;
        this.top = top;
        this.thirdX = thirdX;
        this.bottomY = bottomY;
        this.third = third;
        this.topX = topX;
        this.thirdOffsetY = thirdOffsetY;
        this.totalWidth = totalWidth;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.i scope = (androidx.compose.ui.layout.i) obj;
        PlacedItem placedItem = this.bottom;
        float f2 = this.baseY;
        float f3 = this.bottomY;
        // Only bottom is null-checked; when it is null it is skipped.
        if (placedItem != null) {
            // bottom is centred across totalWidth: a totalWidth of 200 and a width of 50 give x
            // 75. Its y is bottomY minus iconSpacing, converted to pixels by measureScope, plus
            // baseY.
            int i = (this.totalWidth - placedItem.width) / 2;
            float f4 = IconLabelItems.iconSpacing;
            androidx.compose.ui.layout.i.k(scope, placedItem, i, MathUtil.roundToInt(f3 - this.measureScope.toPx(f4) + f2));
        }
        // middle is passed only when useMiddleBadge is set or middleOffset is nonzero. With the
        // flag false and the offset at 0, it is left out.
        if (this.useMiddleBadge || this.middleOffset != 0.0f) {
            androidx.compose.ui.layout.i.k(scope, this.middle, this.middleX, MathUtil.roundToInt(this.middleYOffset + f2));
        }
        // top uses x thirdX and y bottomY plus baseY, so it sits on the bottom item's line without
        // the icon spacing.
        androidx.compose.ui.layout.i.k(scope, this.top, this.thirdX, MathUtil.roundToInt(f3 + f2));
        // third uses x topX and y thirdOffsetY plus baseY.
        androidx.compose.ui.layout.i.k(scope, this.third, this.topX, MathUtil.roundToInt(this.thirdOffsetY + f2));
        return Unit.INSTANCE;
    }
}
