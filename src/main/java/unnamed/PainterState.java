/*
 * Mutable per-painter state: an image, a canvas, a size and delay that start at zero, and a draw
 * cache of its own.
 */
package unnamed;

public final class PainterState {
    public BitmapImage animation;
    public DrawingCanvas filter;
    public long expectedSize = 0;
    public int requestDelay = 0;
    public final CanvasDrawer drawCache = new CanvasDrawer();
}
