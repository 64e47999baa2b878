/*
 * Wraps another layout box and draws it rotated by a given angle in degrees. The constructor turns
 * the delegate's width, height and depth into the bounding box of its rotated corners. The pivot
 * offsets are derived from the measured size. draw rotates the canvas, draws the delegate, then
 * rotates back.
 */
package unnamed;

import android.graphics.Canvas;

public final class RotatedContent extends LayoutBox {
    public final LayoutBox delegate;
    public final float minX;
    public final float offsetY;
    public final double radians;
    public final float offsetX;

    public RotatedContent(LayoutBox delegate, double angleDegrees, float measuredWidth, float measuredHeight) {
        super(null, null);
        this.delegate = delegate;
        this.radians = (3.141592653589793d * angleDegrees) / 180.0d;
        LayoutBox layoutBox = this.delegate;
        this.height = layoutBox.height;
        this.depth = layoutBox.depth;
        this.width = layoutBox.width;
        double sin = Math.sin(this.radians);
        double cos = Math.cos(this.radians);
        // Offsets that move the rotation pivot from the measured size; at angle 0, sin = 0 and cos
        // = 1, so both come out as 0.
        this.offsetX = (float) ((((double) measuredHeight) * sin) + (((double) measuredWidth) * (1.0d - cos)));
        this.offsetY = (float) ((((double) measuredHeight) * (1.0d - cos)) - (((double) measuredWidth) * sin));
        // Each of the four candidates is a corner of the box (left/right edge × top of height or
        // bottom of depth) projected after rotation, and the max and min of those give the
        // horizontal extent.
        float maxX = (float) Math.max(((double) (-this.height)) * sin, Math.max(((double) this.depth) * sin, Math.max((((double) this.depth) * sin) + (((double) this.width) * cos), (((double) this.width) * cos) - (((double) this.height) * sin)))) + this.offsetX;
        this.minX = (float) Math.min(((double) (-this.height)) * sin, Math.min(((double) this.depth) * sin, Math.min((((double) this.depth) * sin) + (((double) this.width) * cos), (((double) this.width) * cos) - (((double) this.height) * sin)))) + this.offsetX;
        float maxY = (float) Math.max(((double) this.height) * cos, Math.max(((double) (-this.depth)) * cos, Math.max((((double) this.width) * sin) - (((double) this.depth) * cos), (((double) this.width) * sin) + (((double) this.height) * cos))));
        float minY = (float) Math.min(((double) this.height) * cos, Math.min(((double) (-this.depth)) * cos, Math.min((((double) this.width) * sin) - (((double) this.depth) * cos), (((double) this.width) * sin) + (((double) this.height) * cos))));
        // The height and depth fields are overwritten from the rotated vertical extent, with
        // offsetY moving the baseline.
        this.width = maxX - this.minX;
        this.height = maxY + this.offsetY;
        this.depth = (-minY) - this.offsetY;
    }

    @Override
    public final void draw(DrawContext drawContext, float posX, float posY) {
        LayoutBox delegate = this.delegate;
        float posY2 = posY - this.offsetY;
        float posX2 = this.offsetX - this.minX + posX;
        Canvas canvas = drawContext.canvas;
        // The canvas is rotated back by the same angle after drawing, so later drawing on this
        // canvas is not left rotated.
        canvas.rotate((float) Math.toDegrees(-this.radians), posX2, posY2);
        delegate.draw(drawContext, posX2, posY2);
        drawContext.canvas.rotate((float) Math.toDegrees(this.radians), posX2, posY2);
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }
}
