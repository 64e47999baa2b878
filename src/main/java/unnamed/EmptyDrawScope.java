/*
 * Implements DrawCanvas as a stateless singleton on which every overridden operation, whether a
 * transform, a clip, a layer call, a flush or any draw call, throws UnsupportedOperationException.
 * Any code that ends up drawing through it therefore fails at the first call instead of quietly
 * producing nothing, and no partial state is ever kept between calls.
 */
package unnamed;

public final class EmptyDrawScope implements DrawCanvas {
    /**
     * One shared instance is enough because the class has no fields and no behaviour that depends
     * on who calls it.
     */
    public static final EmptyDrawScope INSTANCE = new EmptyDrawScope();

    @Override
    public void save() {
        // Throwing instead of keeping a save stack means save and restore can never be balanced
        // against this canvas.
        throw new UnsupportedOperationException();
    }

    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void scaleBy(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void rotate(float radians) {
        throw new UnsupportedOperationException();
    }

    /**
     * The matrix array is never read or checked, so a null or short array ends in the same
     * exception as a valid one.
     */
    @Override
    public void concatTransform(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void endLayer() {
        throw new UnsupportedOperationException();
    }

    /**
     * clipOp is ignored; every value, like every rectangle, reaches the throw.
     */
    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipPath(AndroidPath path) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even flush throws, so code that only finishes a frame against this canvas still fails.
     */
    @Override
    public void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageAt(CanvasImage image, long topLeft, HapticFeedbackHandler paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImage(CanvasImage image, long srcOffset, long srcSize, long dstSize, HapticFeedbackHandler paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRectangle(BoundsRect rect, HapticFeedbackHandler paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, HapticFeedbackHandler paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * The radius and center are not inspected; the throw happens before any argument matters.
     */
    @Override
    public void drawCircle(float radius, long center, HapticFeedbackHandler paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawLine(long start, long end, HapticFeedbackHandler paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPath(AndroidPath path, HapticFeedbackHandler paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawArcSegment(float left, float top, float right, float bottom, float startAngle, float sweepAngle, HapticFeedbackHandler paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, HapticFeedbackHandler paint) {
        throw new UnsupportedOperationException();
    }
}
