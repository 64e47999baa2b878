/*
 * Immutable wrapper for an int fill-rule code; equality and hash depend on the int alone, and
 * toString maps 0 to NonZero, 1 to EvenOdd and any other code to Unknown.
 */
package unnamed;

public final class FillRule {
    public final int value;

    public FillRule(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value instanceof FillRule) {
            return this.value == ((FillRule) value).value;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.value == 0
                ? "NonZero"
                : this.value == 1
                        ? "EvenOdd"
                        : "Unknown";
    }
}
