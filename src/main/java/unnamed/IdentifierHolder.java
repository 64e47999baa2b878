/*
 * Wraps a single value as a key with matching equality, hash code and a readable toString.
 */
package unnamed;

/**
 * An identifier compared by reference to its value.
 */
public final class IdentifierHolder {
    public final Object value;

    public IdentifierHolder(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof IdentifierHolder) {
            IdentifierHolder that = (IdentifierHolder) o;
            // Uses == rather than equals, so two equal but distinct strings give unequal holders,
            // while hashCode still uses value.hashCode().
            return value == that.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null value makes hashCode throw NullPointerException, while equals and toString accept
        // it.
        h$ ^= value.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Identifier{"
                + "value="
                + value
                + "}";
    }
}
