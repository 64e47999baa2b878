/*
 * Declares the drawing surface a renderer targets: clipping, matrix and step transforms,
 * save/restore and layer calls, and primitive draws that each take a HapticFeedbackHandler as
 * their paint argument. Several calls pack a position or size into one long instead of separate
 * floats, so implementations and callers must agree on that packing.
 */
package unnamed;

public interface DrawCanvas {
    void clipPath(AndroidPath path);

    void clipRect(float left, float top, float right, float bottom, int op);

    void concatTransform(float[] matrix);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle,
                 HapticFeedbackHandler paint);

    void drawArcSegment(float cx, float cy, float radius, float startAngle, float sweepAngle, float angle,
                        HapticFeedbackHandler paint);

    void drawCircle(float radius, long position, HapticFeedbackHandler paint);

    void drawImage(CanvasImage image, long position, long size, long srcSize, HapticFeedbackHandler paint);

    void drawImageAt(CanvasImage image, long position, HapticFeedbackHandler paint);

    void drawLine(long start, long end, HapticFeedbackHandler paint);

    void drawPath(AndroidPath path, HapticFeedbackHandler paint);

    void drawRect(float left, float top, float right, float bottom, HapticFeedbackHandler paint);

    void drawRectangle(Bounds rect, HapticFeedbackHandler paint);

    void endLayer();

    void flush();

    void restore();

    void rotate(float angle);

    void save();

    void scaleBy(float scale, float scale2);

    void translate(float left, float top);

    /**
     * Forwards the rectangle's four edges to clipRect with the fixed op value 1.
     */
    static void clipToRect(DrawCanvas canvas, Bounds rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
