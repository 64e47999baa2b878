/*
 * Replays path commands from a PathSource into an android.graphics.Path and tracks the last end
 * point. Arcs need that point, because the arc routine is given the start point explicitly.
 */
package unnamed;

import android.graphics.Path;

public final class SvgPathBuilder implements PathConsumer {
    public final Path path = new Path();
    public float lastX;
    /**
     * The current pen position; each drawing command sets it to its end point, and close leaves it
     * unchanged.
     */
    public float lastY;

    public SvgPathBuilder(PathSource resp) {
        // A null source leaves the path empty; otherwise the source pushes its commands into this
        // builder during construction.
        if(resp == null) return;
        resp.enumeratePath(this);
    }

    @Override
    public final void quadTo(float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
        lastX = x2;
        lastY = y2;
    }

    @Override
    public final void moveTo(float x, float y) {
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
        lastX = x3;
        lastY = y3;
    }

    @Override
    public final void close() {
        path.close();
    }

    @Override
    public final void arcTo(float rx, float ry, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y) {
        // The routine receives the current point and this builder as its output; lastX and lastY
        // move to the arc's end only after it returns, so the routine still sees the arc's start.
        com.caverock.androidsvg.k.a(lastX, lastY, rx, ry, xAxisRotation, largeArcFlag, sweepFlag, x, y, this);
        lastX = x;
        lastY = y;
    }

    @Override
    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
        lastX = x;
        lastY = y;
    }
}
