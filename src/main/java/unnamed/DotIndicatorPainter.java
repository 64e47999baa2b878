/*
 * Prepares a canvas and the painter state for drawing a bar progress indicator inside a rect. draw
 * validates the config, centers the canvas on the rect and mirrors it if the config asks. It then
 * clips to the track, scales thickness and corner radius by fractionLoaded, and applies flips and
 * slides for the show and hide behaviors. It casts itself to BarIndicatorPainter, so only that
 * subclass works.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class DotIndicatorPainter {
    public IndicatorSpec config;

    public final void draw(Canvas canvas, Rect rect, float fractionLoaded, boolean loaded, boolean empty) {
        this.config.validate();
        BarIndicatorPainter dotIndicatorPainter = (BarIndicatorPainter) this;
        dotIndicatorPainter.trackLength = rect.width();
        IndicatorSpec indicatorConfig = dotIndicatorPainter.config;
        float indicatorHeight = indicatorConfig.thickness;
        float shiftX = ((float) rect.left) + (((float) rect.width()) / 2.0f);
        float shiftY = ((float) rect.top) + (((float) rect.height()) / 2.0f);
        // Beyond centering, this adds half the spare height above the thickness; a rect 20 tall
        // with thickness 4 moves a further 8 down.
        canvas.translate(shiftX, Math.max(0.0f, (((float) rect.height()) - indicatorHeight) / 2.0f) + shiftY);
        if (indicatorConfig.mirrored) {
            canvas.scale(-1.0f, 1.0f);
        }
        float halfWidth = dotIndicatorPainter.trackLength / 2.0f;
        float halfHeight = indicatorHeight / 2.0f;
        canvas.clipRect(-halfWidth, -halfHeight, halfWidth, halfHeight);
        int thickness = indicatorConfig.thickness;
        int halfThickness = thickness / 2;
        int cornerRadius = indicatorConfig.cornerRadius;
        // Corners count as fully rounded only when the radius equals half the integer thickness;
        // thickness 5 gives a half of 2, so radius 2 qualifies.
        dotIndicatorPainter.fullyRounded = halfThickness == cornerRadius;
        dotIndicatorPainter.displayedThickness = ((float) thickness) * fractionLoaded;
        // The radius is capped at half the thickness before scaling; thickness 10, radius 8 and
        // fraction 0.5 give a displayed thickness of 5 and a radius of 2.5.
        dotIndicatorPainter.displayedCornerRadius = ((float) Math.min(halfThickness, cornerRadius)) * fractionLoaded;
        if (loaded || empty) {
            // The canvas flips vertically for show behavior 2 while loaded, or hide behavior 1
            // while empty.
            if ((loaded && indicatorConfig.showBehavior == 2) || (empty && indicatorConfig.hideBehavior == 1)) {
                canvas.scale(1.0f, -1.0f);
            }
            if (loaded || (empty && indicatorConfig.hideBehavior != 3)) {
                // Slides by half the missing thickness; thickness 10 at fraction 0.4 moves 3. Hide
                // behavior 3 skips this and uses revealFraction instead.
                canvas.translate(0.0f, (1.0f - fractionLoaded) * indicatorConfig.thickness / 2.0f);
            }
        }
        if (empty && indicatorConfig.hideBehavior == 3) {
            dotIndicatorPainter.revealFraction = fractionLoaded;
        } else {
            dotIndicatorPainter.revealFraction = 1.0f;
        }
    }
}
