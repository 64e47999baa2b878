/*
 * Immutable path command for a relative quadratic curve: (dx1, dy1) is the control point offset
 * and (dx2, dy2) is the end offset. It uses value equality over all four floats.
 */
package unnamed;

public final class RelativeQuadTo extends PathOperation {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo other = (RelativeQuadTo) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.dx1, other.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, other.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, other.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, other.dy2) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in the order dx1, dy1, dx2, and dy2 is added last; equal objects get
        // equal hashes because each term comes from Float.hashCode semantics.
        int hash = HashCombiner.mix(HashCombiner.mix(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
        return Float.hashCode(this.dy2) + hash;
    }

    /**
     * The last value and the closing ')' are passed to BundleUtils.appendFloatAndClose.
     */
    public final String toString() {
        return BundleUtils.appendFloatAndClose(new StringBuilder("RelativeQuadTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1)
                .append(", dx2=").append(this.dx2).append(", dy2="), this.dy2, ')');
    }
}
