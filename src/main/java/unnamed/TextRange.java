/*
 * Wraps a text range packed into one long: the high 32 bits hold one end and the low 32 bits the
 * other, in either order. The static helpers read the ends back, and equality and hashing use the
 * packed value directly.
 */
package unnamed;

public final class TextRange {
    public final long packedValue;

    public static final int UNSET_INDEX = 0;
    public static final long Zero;


    public TextRange(long j) {
        this.packedValue = j;
    }

    public static boolean equalsImpl(long j, Object obj) {
        if (!(obj instanceof TextRange)) {
            return false;
        }
        return j == ((TextRange) obj).packedValue;
    }

    public static final boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static final boolean isCollapsed(long j) {
        return (int) (j >> 32) == (int) (j & 4294967295L);
    }

    public static final int getLength(long j) {
        return getEnd(j) - getStart(j);
    }

    /**
     * Start and end are the smaller and larger halves. With high 5 and low 2, the start is 2, the
     * end 5 and the length 3, isReversed is true and toString gives TextRange(5, 2).
     */
    public static final int getEnd(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getStart(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    public static String toTextRangeString(long j) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        return ViewUtils.appendIntChar(sb, (int) (4294967295L & j), ')');
    }

    public final boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toTextRangeString(this.packedValue);
    }

    static {
        Zero = UiHelpers2.packRange(0, 0);
    }
}
