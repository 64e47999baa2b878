/*
 * Draws successive text runs on the renderer's canvas along one baseline, moving the x position on
 * by each run's measured width. Fill and stroke are drawn separately, according to the renderer's
 * current state.
 */
package unnamed;

import android.graphics.Canvas;

public class SvgTextPainter extends TextFormatter {

    public final com.caverock.androidsvg.k renderer;
    public float currentX;
    public float baseY;

    public SvgTextPainter(com.caverock.androidsvg.k renderer, float x, float y) {
        this.renderer = renderer;
        this.currentX = x;
        this.baseY = y;
    }

    @Override
    public void drawTextRun(String text) {
        com.caverock.androidsvg.k renderer = this.renderer;
        Canvas canvas = renderer.a;
        // When this check fails nothing is drawn, yet the x position still advances, so later runs
        // keep their place.
        if (renderer.U()) {
            RenderState state = renderer.c;
            if (state.hasFill) {
                canvas.drawText(text, this.currentX, this.baseY, state.fillPaint);
            }
            RenderState state2 = renderer.c;
            if (state2.hasStroke) {
                canvas.drawText(text, this.currentX, this.baseY, state2.strokePaint);
            }
        }
        // Width is always measured with the fill paint, even when only the stroke was drawn.
        this.currentX += renderer.c.fillPaint.measureText(text);
    }
}
