/*
 * Wraps a box and scales it by separate horizontal and vertical factors. Its metrics come from the
 * wrapped box at construction, and draw applies the scale around the wrapped box's own draw call.
 */
package unnamed;

public final class ScaledDrawable extends RenderBox {
    public final double scaleX;
    public final double scaleY;
    public final RenderBox wrapped;

    public ScaledDrawable(RenderBox box, double scaleX, double scaleY) {
        super(null, null);
        this.wrapped = box;
        // NaN or infinite scales become 0, which later makes draw skip the box.
        if (Double.isNaN(scaleX) || Double.isInfinite(scaleX)) {
            scaleX = 0.0d;
        }
        this.scaleX = scaleX;
        if (Double.isNaN(scaleY) || Double.isInfinite(scaleY)) {
            scaleY = 0.0d;
        }
        this.scaleY = scaleY;
        // Width uses the size of the horizontal scale without its sign, so a box 8 wide scaled by
        // -2 is 16 wide.
        this.width = box.width * ((float) Math.abs(scaleX));
        // A negative vertical scale flips height and depth
        this.height = (scaleY > 0.0d ? box.height : -box.depth) * ((float) scaleY);
        // With height 10 and depth 2, a scale of 2 gives height 20 and depth 4, while -1 gives
        // height 2 and depth 10.
        this.depth = (scaleY > 0.0d ? box.depth : -box.height) * ((float) scaleY);
        this.shift = box.shift * ((float) scaleY);
    }

    @Override
    public final int getFontId() {
        return this.wrapped.getFontId();
    }

    @Override
    public final void draw(DrawTarget drawTarget, float x, float y) {
        double sx = this.scaleX;
        // A zero scale on either axis draws nothing, which also avoids dividing by zero when the
        // scale is undone.
        if (sx != 0.0d) {
            double sy = this.scaleY;
            if (sy != 0.0d) {
                float offset = 0.0f;
                if (sx < 0.0d) {
                    // A negative horizontal scale mirrors the content to the left of the origin.
                    // Shifting by the width keeps it between x and x plus the width.
                    offset = this.width;
                }
                drawTarget.translate(x + offset, y);
                drawTarget.scale(sx, sy);
                this.wrapped.draw(drawTarget, 0.0f, 0.0f);
                // The scale is undone first and the translation second, the reverse of how they
                // were applied, which returns the target to its earlier transform.
                drawTarget.scale(1.0d / sx, 1.0d / sy);
                drawTarget.translate((-x) - offset, -y);
            }
        }
    }
}
