/*
 * Mutable box of four floats whose kind changes only toString. Kind 0 prints as MutableRect, kind
 * 1 as x, y, w and h, and any other kind in brackets. The methods clip the box, test it for
 * emptiness, sum opposite edges and shift it by a packed offset, all in place.
 */
package unnamed;

public final class FloatRect {
    public final int kind;
    public float left;
    public float top;
    public float right;
    public float bottom;

    public FloatRect(int kind) {
        this.kind = kind;
        // Kind 1 skips the zeroing, but Java's field defaults already leave all four at 0.0, so
        // every kind starts at zero.
        switch (kind) {
            case 1:
                return;
            default:
                this.left = 0.0F;
                this.top = 0.0F;
                this.right = 0.0F;
                this.bottom = 0.0F;
                return;
        }
    }

    /**
     * Keeps only the overlap: (0,0,10,10) clipped by (5,5,20,20) becomes (5,5,10,10); disjoint
     * boxes end with left >= right or top >= bottom.
     */
    public void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public boolean isEmpty() {
        // True for zero or negative width or height; the non-short-circuit | evaluates both tests.
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    /**
     * Equals twice the horizontal center, e.g. 2 + 8 = 10 for center 5.
     */
    public float sumX() {
        return this.left + this.right;
    }

    public float sumY() {
        return this.top + this.bottom;
    }

    public void translate(long value) {
        // The high 32 bits hold the float bits of x, and the low 32 bits those of y.
        float x = Float.intBitsToFloat((int) (value >> 32));
        float y = Float.intBitsToFloat((int) (value & 0xffffffffL));
        this.left += x;
        this.top += y;
        this.right += x;
        this.bottom += y;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "MutableRect(" + StateFlowFactory.formatFloat(this.left) + ", " + StateFlowFactory.formatFloat(this.top) + ", " + StateFlowFactory.formatFloat(this.right) + ", " + StateFlowFactory.formatFloat(this.bottom) + ")";
            case 1:
                return BuilderUtils.appendFloatAndChar(new StringBuilder("Float{x=").append(this.left).append(", y=").append(this.top).append(", w=").append(this.right)
                        .append(", h="), this.bottom, '}');
            default:
                return "[" + this.left + " " + this.top + " " + this.right + " " + this.bottom + "]";
        }
    }

    public FloatRect(float left, float top, float right, float bottom) {
        this.kind = 2;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Copies the four edges but always sets kind 2, so the copy prints in bracket form whatever
     * the source kind.
     */
    public FloatRect(FloatRect rect) {
        this.kind = 2;
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }
}
