/*
 * Path operation that stores a relative horizontal move dx and is compared and hashed by dx alone.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathOperation {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalTo)) {
            return false;
        }
        RelativeHorizontalTo other = (RelativeHorizontalTo) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // Float.hashCode, so equal objects hash alike.
        return Float.compare(this.dx, other.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeHorizontalTo(dx=");
        return ViewUtils.appendFloatChar(builder, this.dx, ')');
    }
}
