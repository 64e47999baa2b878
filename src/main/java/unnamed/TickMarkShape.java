/*
 * Box that draws a row of evenly spaced vertical ticks of its height, optionally crossed by a
 * horizontal line at mid-height. When the canvas scale is uniform, drawing temporarily cancels
 * that scale and multiplies coordinates and stroke width by it by hand. The previous state and
 * stroke are restored at the end.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class TickMarkShape extends LayoutBox {
    public int tickCount;
    public boolean hasBaseline;
    public float gap;
    public float strokeWidth;

    public TickMarkShape(BoxSpec first, BoxSpec second) {
        super(first, second);
    }

    @Override
    public final void draw(DrawContext context, float x, float y) {
        float gap = this.gap;
        float strokeWidth = this.strokeWidth;
        CanvasState state = context.getState();
        Paint paint = context.paint;
        StrokeStyle stroke = context.getStroke();
        double scale = state.scaleX;
        double scaleY = state.scaleY;
        if (scale == scaleY) {
            // undo a uniform canvas scale; coordinates are scaled by hand below
            CanvasState clone = state.clone();
            double inverseX = 1.0 / scale;
            double inverseY = 1.0 / scaleY;
            clone.scaleX = inverseX;
            clone.scaleY = inverseY;
            clone.transform.scale((float) inverseX, (float) inverseY);
            context.setState(clone);
        } else {
            // With unequal x and y scales the canvas keeps its transform, and coordinates are used
            // unscaled.
            scale = 1.0;
        }
        context.setStroke(new StrokeStyle((float) (strokeWidth * scale)));
        float halfStroke = strokeWidth / 2.0F;
        double startX = (x + gap) * scale;
        // The first tick sits half a gap past startX. For example, x 10, gap 4 and scale 1 give
        // startX 14 and tickX 16, and the line is drawn at 16 plus half the stroke.
        float tickX = (float) (gap / 2.0F * scale + startX);
        // The step is rounded to a whole number, so every tick advances by the same integer. For
        // example, strokeWidth 2, gap 3 and scale 1.5 give round(7.5) = 8.
        int step = (int) Math.round((strokeWidth + gap) * scale);
        for (int i = 0; i < this.tickCount; i++) {
            float top = y - this.height;
            paint.setStyle(Paint.Style.STROKE);
            Canvas canvas = context.canvas;
            float lineX = (float) (halfStroke * scale + tickX);
            canvas.drawLine(lineX, (float) (top * scale), lineX, (float) (y * scale), paint);
            tickX += (float) step;
        }
        if (this.hasBaseline) {
            double baselineY = (y - this.height / 2.0F) * scale;
            paint.setStyle(Paint.Style.STROKE);
            Canvas canvas = context.canvas;
            float lineY = (float) baselineY;
            // The line ends half a gap before the position after the last tick; with zero ticks,
            // start and end are both startX.
            canvas.drawLine((float) startX, lineY, (float) (tickX - scale * gap / 2.0), lineY, paint);
        }
        // Restoring the saved state undoes the inverse scale set above.
        context.setState(state);
        context.setStroke(stroke);
    }

    @Override
    public final int getType() {
        return -1;
    }
}
