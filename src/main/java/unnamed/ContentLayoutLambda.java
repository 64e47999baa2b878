/*
 * Placement block for a layout: when invoked with a PlacementScope, it places the stored placeable
 * at the origin on its own layer. The layer block is a ScrollOffsetUpdate built from the stored
 * spec holder, reverse flag, x and y offsets and layout state, so those values act on the layer
 * rather than on the placement position.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentLayoutLambda implements Function1 {
    public final LayoutState layoutState;
    public final AnimationSpecHolder modifier;
    public final float offsetX;
    public final float offsetY;
    public final boolean reverseScrolling;
    public final PlaceableContent placeable;

    public ContentLayoutLambda(PlaceableContent placeable, AnimationSpecHolder modifier, boolean z, float f, float f2, LayoutState layoutState) {
        this.placeable = placeable;
        this.modifier = modifier;
        this.reverseScrolling = z;
        this.offsetX = f;
        this.offsetY = f2;
        this.layoutState = layoutState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope place = (Placeable.PlacementScope) obj;
        ScrollOffsetUpdate lambda = new ScrollOffsetUpdate(this.modifier, this.reverseScrolling, this.offsetX, this.offsetY, this.layoutState);
        // The position stays at 0,0, so any offset has to come from the layer block.
        Placeable.PlacementScope.placeRelativeWithLayer$default(place, this.placeable, 0, 0, lambda, 4);
        return Unit.INSTANCE;
    }
}
