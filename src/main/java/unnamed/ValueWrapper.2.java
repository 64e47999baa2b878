/*
 * Wraps a ValueContainer so that equality compares the containers with their own equals, while
 * hashCode and toString both go to the container's inner value field.
 */
package unnamed;

public final class ValueWrapper {
    public final ValueContainer value;

    public ValueWrapper(ValueContainer value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ValueWrapper)) {
            return false;
        }
        ValueContainer other = ((ValueWrapper) o).value;
        return this.value.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.value.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value.value.toString();
    }
}
