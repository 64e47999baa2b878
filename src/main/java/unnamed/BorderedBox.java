/*
 * Lays out a child box inside a rectangular frame and draws it. The frame's size grows from the
 * child's by the stroke width and padding. draw paints an optional fill, then the outline, then
 * the child offset inward. The stroke and brush on the shared canvas are swapped for each shape
 * and restored afterwards.
 */
package unnamed;

import android.graphics.Paint;

public class BorderedBox extends LayoutBox {
    /**
     * Optional outline colour; when null, the outline is still drawn, using whatever brush the
     * canvas already holds.
     */
    public Brush strokePaint;
    /**
     * Optional interior colour; the fill step is skipped entirely when null.
     */
    public Brush fillPaint;

    public final LayoutBox child;
    public final float strokeWidth;
    public final float childPadding;

    public BorderedBox(LayoutBox body, float strokeWidth, float padding) {
        super(null, null);
        this.child = body;
        this.width = (body.width) + 2 * strokeWidth + padding * 2; // body width plus border and padding on both sides
        this.height = (body.height) + strokeWidth + padding; // body height plus border and padding
        this.depth = (body.depth) + strokeWidth + padding; // body depth plus border and padding
        this.shift = (body.shift);
        this.strokeWidth = strokeWidth;
        this.childPadding = padding;
    }

    @Override
    public void draw(DrawScope canvas, float x, float y) {
        Brush origStroke = this.strokePaint;
        StrokeStyle origWidth = canvas.getStroke();
        Paint paint = canvas.paint;

        // The canvas stroke is replaced for the frame and restored below before the child draws,
        // so the child sees the caller's stroke.
        canvas.setStroke(new StrokeStyle(this.strokeWidth));

        // Rectangles are inset by half the stroke so the stroke's outer edge lies on the box
        // bounds; with width 10 and stroke 2 the rectangle spans x+1 to x+9.
        float halfStroke = this.strokeWidth / 2.0f;
        if (this.fillPaint != null) {
            Brush prev = canvas.getBrush();
            canvas.setBrush(this.fillPaint);
            float left = x + halfStroke;
            // y is the baseline, so the top edge lies height above it and the bottom edge lies
            // depth below it.
            float top = y - this.height + halfStroke;
            float right = left + (this.width - this.strokeWidth);
            float bottom = top + (this.height + this.depth - this.strokeWidth);
            Paint.Style style = Paint.Style.FILL;
            paint.setStyle(style);
            canvas.canvas.drawRect(left, top, right, bottom, paint);
            canvas.setBrush(prev);
        }
        if (origStroke != null) {
            Brush prev = canvas.getBrush();
            canvas.setBrush(this.strokePaint);

            float effectiveX = x + halfStroke;
            float effectiveY = y - this.height + halfStroke;
            float width = (this.width - this.strokeWidth);
            float height = (this.height + this.depth - this.strokeWidth);

            paint.setStyle(Paint.Style.STROKE);
            canvas.canvas.drawRect(effectiveX, effectiveY, effectiveX + width, effectiveY + height, paint);

            canvas.setBrush(prev);
        } else {
            float effectiveX = x + halfStroke;
            float effectiveY = y - this.height + halfStroke;
            float width = (this.width - this.strokeWidth);
            float height = (this.height + this.depth - this.strokeWidth);

            paint.setStyle(Paint.Style.STROKE);
            canvas.canvas.drawRect(effectiveX, effectiveY, effectiveX + width, effectiveY + height, paint);
        }

        canvas.setStroke(origWidth);
        // The child starts past the left stroke and padding, on the same baseline as the frame.
        float childX = x + childPadding + strokeWidth;
        this.child.draw(canvas, childX, y);
    }

    @Override
    public int getFontId() {
        return this.child.getFontId();
    }
}
