/*
 * Holds a start index, a size and a RangeValue. A negative startIndex, or a size of zero or less,
 * is passed to Preconditions3.throwIllegalArgument, and the fields are assigned before these
 * checks run.
 */
package unnamed;

public final class TextRange2 {
    public final int startIndex;
    public final int size;
    public final RangeValue range;

    public TextRange2(int i, int i2, RangeValue range) {
        this.startIndex = i;
        this.size = i2;
        this.range = range;
        if (i < 0) {
            Preconditions3.throwIllegalArgument("startIndex should be >= 0");
        }
        if (i2 <= 0) {
            Preconditions3.throwIllegalArgument("size should be > 0");
        }
    }
}
