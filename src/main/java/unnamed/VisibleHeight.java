/*
 * PaywallState value holding one visible height. Equality and hash depend only on height, so
 * instances with the same height are interchangeable.
 */
package unnamed;

public final class VisibleHeight implements PaywallState {
    public final int height;

    public VisibleHeight(int i) {
        this.height = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof VisibleHeight && this.height == ((VisibleHeight) obj).height;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        // The height is passed to TextBuilders.concatWithInt together with the prefix
        // "Visible(height=" and the suffix ")".
        return TextBuilders.concatWithInt(this.height, "Visible(height=", ")");
    }
}
