/*
 * Draws a gray, tilted oval outline with five light-blue dots around it, sized from the inherited
 * width. draw first saves the transform, color and stroke. It then moves and scales the origin so
 * that the shape is laid out in fixed icon units, draws the oval, and calls drawDot once for each
 * dot. Finally it restores all three, so callers get the context back unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public final class ChatIconDrawable extends LayoutBox {
    public static final RgbColor GRAY = new RgbColor(102, 102, 102);
    public static final RgbColor LIGHT_BLUE = new RgbColor(153, 153, 255);
    public static final StrokeStyle DOT_SIZE = new StrokeStyle(3.8f, 4.0f);

    public ChatIconDrawable(RgbColor fillColor, RgbColor strokeColor) {
        super(fillColor, strokeColor);
    }

    @Override
    public final int getType() {
        return 0;
    }

    /**
     * Fills an 8 by 8 circle at the offset in light blue and outlines it in RgbColor.DEFAULT. It
     * then translates back so that successive calls share one origin. The color is left set to the
     * outline color.
     */
    public static void drawDot(GraphicsContext graphics, float offsetX, float offsetY) {
        graphics.setColor(LIGHT_BLUE); // Set DOT color
        graphics.translate(offsetX, offsetY);
        Paint paint = graphics.paint;
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = graphics.rect;
        rectF.setEmpty();
        rectF.union(0, 0, 8, 8);
        graphics.canvas.drawArc(rectF, 0, 360, false, paint);
        graphics.setColor(RgbColor.DEFAULT); // Outline color
        graphics.drawOval(8, 8); // Outline
        graphics.translate(-offsetX, -offsetY); // Reset offset
    }

    @Override
    public final void draw(GraphicsContext graphics, float offsetX, float offsetY) {
        SavedTransform graphicsState = graphics.getTransform(); // Save transform
        RgbColor color = graphics.getColor(); // Save color
        StrokeStyle stroke = graphics.getStroke(); // Save stroke
        // Icon is 43 x 32
        graphics.translate(offsetX + 0.25f * width / 2.15f, offsetY - width * 0.81395346f); // Move origin according to width
        // Body
        graphics.setColor(GRAY);
        graphics.setStroke(DOT_SIZE);
        // 0.05 / 2.15 equals 1 / 43, so the 43-unit icon spans exactly width pixels. For width 86
        // the scale is 2, and each 8-unit dot is then 16 pixels wide.
        graphics.scale(width * 0.05f / 2.15f, width * 0.05f / 2.15f); // Scale to width
        // Rotates by -26 degrees around (20.5, 17.5) for the oval only. The opposite rotation
        // below undoes it before the dots are placed.
        graphics.canvas.rotate((float) Math.toDegrees(-0.4537856055185257), 20.5f, 17.5f);
        graphics.drawOval(43, 32);
        graphics.canvas.rotate((float) Math.toDegrees(0.4537856055185257), 20.5f, 17.5f);
        graphics.setStroke(stroke);
        // DOTS
        drawDot(graphics, 16, -5);
        drawDot(graphics, -1, 7);
        drawDot(graphics, 5, 28);
        drawDot(graphics, 27, 24);
        drawDot(graphics, 36, 3);
        graphics.setStroke(stroke); // Reset stroke
        graphics.setTransform(graphicsState); // Reset transform
        graphics.setColor(color); // Reset color
    }
}
