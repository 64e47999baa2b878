/*
 * A mutable 2D point with float coordinates that behaves as a value: plus builds a new point, set
 * overwrites both fields in place, and equals, hashCode and toString all come from x and y.
 */
package unnamed;

public final class AbsolutePoint {
    public float x;
    public float y;

    public AbsolutePoint() {
        this(0.0f, 0.0f);
    }

    public AbsolutePoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    /**
     * Neither operand is changed. The getClass call makes a null argument throw before any
     * arithmetic runs.
     */
    public final AbsolutePoint plus(AbsolutePoint absolutePoint) {
        absolutePoint.getClass();
        return new AbsolutePoint(this.x + absolutePoint.x, this.y + absolutePoint.y);
    }

    /**
     * Both boxed values are unboxed, so a null for either one throws. If only f2 is null, x has
     * already been overwritten.
     */
    public final void set(Float f, Float f2) {
        this.x = f.floatValue();
        this.y = f2.floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsolutePoint)) {
            return false;
        }
        AbsolutePoint absolutePoint = (AbsolutePoint) obj;
        // Float.equals compares bits, so NaN equals NaN and 0.0f differs from -0.0f. This matches
        // Float.hashCode below.
        if (!Float.valueOf(this.x).equals(absolutePoint.x)) {
            return false;
        }
        return Float.valueOf(this.y).equals(absolutePoint.y);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbAppend = new StringBuilder("AbsolutePoint(x=").append(this.x).append(", y=");
        return ViewUtils.appendFloatChar(sbAppend, this.y, ')');
    }
}
