/*
 * Path operation holding one vertical target coordinate y, with value equality.
 */
package unnamed;

public final class VerticalTo extends PathOperation {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalTo)) {
            return false;
        }
        VerticalTo other = (VerticalTo) o;
        // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, which stays
        // consistent with Float.hashCode.
        return Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        // Prints as "VerticalTo(y=1.5)".
        return ViewUtils.appendFloatChar(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
