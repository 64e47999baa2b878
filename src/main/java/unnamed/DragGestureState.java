/*
 * Mutable record of a drag's start and end views, coordinates and scale.
 */
package unnamed;

public final class DragGestureState {
    public Object startView;
    public Object endView;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float scale;
}
