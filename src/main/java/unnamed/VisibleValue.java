/*
 * Value type around a single int: it equals another VisibleValue exactly when the ints match, and
 * its toString puts the int between "Visible(value=" and ")".
 */
package unnamed;

public final class VisibleValue implements VisibilitySpec {
    public final int value;

    public VisibleValue(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleValue)) {
            return false;
        }
        return this.value == ((VisibleValue) obj).value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so VisibleValue(7) hashes to 7.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TextBuilders.concatWithInt(this.value, "Visible(value=", ")");
    }
}
