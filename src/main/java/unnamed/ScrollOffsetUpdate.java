/*
 * Graphics-layer block that slides a layer by an animated fraction and gives it a shadow while it
 * is shown. On every call it also sets the shape and turns clipping on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetUpdate implements Function1 {
    public final AnimationSpecHolder state;
    public final boolean visible;
    public final float startOffset;
    public final float endOffset;
    public final LayoutState shape;

    public ScrollOffsetUpdate(final AnimationSpecHolder state, final boolean visible,
                              final float startOffset, final float endOffset, final LayoutState shape) {
        this.state = state;
        this.visible = visible;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
    }

    @Override
    public final Object invoke(final Object o) {
        final LayerScope scope = (LayerScope) o;
        boolean visible;
        // The shadow stays while the animated value is above 0 or visible is true; it is removed
        // only when both fail.
        if (!(((Number) this.state.animation.getValue()).floatValue() > 0.0f) && !this.visible) {
            visible = false;
        } else {
            visible = true;
        }
        final float offset = ((Number) this.state.animation.getValue()).floatValue() * scope.toPx(this.startOffset);
        final long size = scope.size;
        // The offset is the animated value times startOffset in pixels, minus the float in the low
        // 32 bits of size. Example: value 0.5, startOffset 200 px and that float 300 give
        // translationY -200.
        scope.setTranslationY(offset - Float.intBitsToFloat((int) (size & 4294967295L)));
        float height = 0.0f;
        if (visible) {
            // Shadow elevation is endOffset times density, and 0 when hidden.
            height = this.endOffset * (float) scope.density.getDensity();
        }
        scope.setShadowElevation(height);
        scope.setShape(this.shape);
        scope.setClip(true);
        return Unit.INSTANCE;
    }
}
