/*
 * Paints a ChatSelection view into a draw scope. getIntrinsicSize reports the view's pixel size as
 * two packed floats, and onDraw scales the canvas so the view fills the scope's size before
 * drawing it.
 */
package unnamed;

public final class ViewDrawCommand extends PainterBase {
    public final ChatSelection view;

    public ViewDrawCommand(ChatSelection view) {
        this.view = view;
    }

    @Override
    public long getIntrinsicSize() {
        int width = this.view.getWidth();
        // A width of 0 or less gives NaN instead of a size.
        float w = width > 0 ? width : Float.NaN;
        int height = this.view.getHeight();
        float h = height > 0 ? height : Float.NaN;

        long aAsInt = Float.floatToRawIntBits(w);
        // The mask stops the sign-extended high bits of the height from overwriting the width
        // bits; the width needs no mask because the shift drops them.
        long bAsInt = (long) Float.floatToRawIntBits(h);
        return (aAsInt << 32) | (bAsInt & 0xFFFFFFFFL);
    }

    @Override
    public void onDraw(DrawScope2 scope) {
        int width = this.view.getWidth();
        float scaleX = 1.0f;
        if (width > 0) {
            float viewWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            // A 200-pixel-wide view in a 400-wide scope gives scaleX 2; width 0 keeps 1 to avoid
            // dividing by zero.
            scaleX = viewWidth / width;
        }

        int height = this.view.getHeight();
        float scaleY = 1.0f;
        if (height > 0) {
            float viewHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
            scaleY = viewHeight / height;
        }

        Dispatcher dispatcher = scope.getDrawContext();
        long saveCount = dispatcher.getSize();
        dispatcher.getCanvas().save();

        try {
            ((AnimationSpecBuilder) dispatcher.transform).scale(scaleX, scaleY, 0L);
            this.view.drawTo(CanvasAccess.nativeCanvas(scope.getDrawContext().getCanvas()));
        } finally {
            // In finally, so the dispatcher and the value read before save reach pauseAndSeek even
            // if drawing throws.
            ViewUtils.pauseAndSeek(dispatcher, saveCount);
        }
    }
}
