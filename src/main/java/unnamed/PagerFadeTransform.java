/*
 * Graphics-layer block for one pager item. It fades the item by its offset from the pager state's
 * position and shifts it horizontally by that offset times the layer's width.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerFadeTransform implements Function1 {
    public final PagerStateImpl state;
    public final int itemIndex;
    public final boolean fadeEnabled;

    public PagerFadeTransform(PagerStateImpl state, int itemIndex, boolean fadeEnabled) {
        this.state = state;
        this.itemIndex = itemIndex;
        this.fadeEnabled = fadeEnabled;
    }

    @Override
    public final Object invoke(Object p0) {
        LayerScope graphicsLayer = (LayerScope) p0;
        float pageOffset = (this.state.l() - this.itemIndex) + this.state.m();
        float absoluteOffset = RangeUtils.coerceIn(Math.abs(pageOffset), 0.0f, 1.0f);
        // Alpha falls to 0 at half an item of offset: offset 0.25 gives 1 - 0.5 = 0.5 before
        // easing, while 0.75 gives 1 - min(1.5, 1) = 0.
        float interpolation = Easings.DEFAULT.transform(1.0f - RangeUtils.coerceIn(absoluteOffset * ((float) 2), 0.0f, 1.0f));
        // With fading off, alpha is always 1 regardless of offset.
        if (!this.fadeEnabled) {
            interpolation = 1.0f;
        }
        graphicsLayer.setAlpha(interpolation);
        // The upper 32 bits of the packed size hold the width.
        graphicsLayer.setTranslationX(Float.intBitsToFloat((int) (graphicsLayer.size >> 32)) * pageOffset);
        return Unit.INSTANCE;
    }
}
