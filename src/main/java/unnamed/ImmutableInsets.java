/*
 * Immutable value of four edge insets that converts to and from android.graphics.Insets. The
 * factory methods return the shared ZERO instance whenever every edge is 0. union takes the larger
 * value on each edge, and equality and hashing compare all four edges.
 */
package unnamed;

import android.graphics.Insets;

public final class ImmutableInsets {

    public static final ImmutableInsets ZERO = new ImmutableInsets(0, 0, 0, 0);

    public final int left;

    public final int right;

    public final int bottom;

    public final int top;

    /**
     * Arguments run left, top, right, bottom, matching Insets.of rather than the field order.
     */
    public ImmutableInsets(
            int left,
            int top,
            int right,
            int bottom
    ) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the maximum on each edge, so (1,5,0,2) and (3,2,0,0) give (3,5,0,2).
     */
    public static ImmutableInsets union(ImmutableInsets a, ImmutableInsets b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom)
        );
    }

    public static ImmutableInsets of(int left, int top, int right, int bottom) {
        // OR-ing the four values gives 0 only when all of them are 0. So (0,0,0,0) returns ZERO,
        // while (0,4,0,0) or any negative edge allocates a new instance.
        return (left | top | right | bottom) == 0
                ? ZERO
                : new ImmutableInsets(left, top, right, bottom);
    }

    public static ImmutableInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImmutableInsets that = (ImmutableInsets) o;
        return bottom == that.bottom
                && left == that.left
                && right == that.right
                && top == that.top;
    }

    @Override
    public final int hashCode() {
        // Folds the edges in left, top, right, bottom order with multiplier 31.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        return 31 * result + bottom;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Insets{");
        sb.append("left=").append(left);
        sb.append(", top=").append(top);
        sb.append(", right=").append(right);
        sb.append(", bottom=").append(bottom);
        sb.append('}');
        return sb.toString();
    }
}
