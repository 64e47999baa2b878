package unnamed;

import android.graphics.Canvas;

/**
 * A node in a chain of canvas states that all share one Canvas. saveCount stays -1 until a clone
 * calls save().
 */
public final class CanvasState implements Cloneable {
    public final CanvasState parent;
    public final Canvas canvas;
    public int saveCount = -1;
    public double scaleX = 1.0;
    public double scaleY = 1.0;

    public CanvasState(CanvasState parent, Canvas canvas) {
        this.parent = parent;
        this.canvas = canvas;
    }

    // The copy is chained to this state and saves the canvas on creation
    @Override
    public final CanvasState clone() {
        CanvasState c = new CanvasState(this, this.canvas);
        c.scaleX = this.scaleX;
        c.scaleY = this.scaleY;
        // The copy keeps the count returned by save(). The parent's count is left unchanged.
        c.saveCount = c.canvas.save();
        return c;
    }
}
