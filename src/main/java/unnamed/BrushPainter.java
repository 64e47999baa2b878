package unnamed;

public abstract class BrushPainter {
    /**
     * The only abstract operation; subclasses decide how amount and packedValue are applied.
     */
    public abstract void applyPaint(float amount, long packedValue, HapticFeedbackHandler hFeedbackHandler);
}
