package unnamed;

/** Two ints packed into a long: the first in the high 32 bits, the second in the low 32 bits. */
public final class PackedSize {

    public final long value;

    /**
     * Example: 0x0000006400000032 gives "100 x 50"; the casts keep both halves signed, so a high
     * bit shows as negative.
     */
    public static String toDisplayString(long packed) {
        return (int) (packed >> 32) + " x " + (int) (packed & 0xffffffffL);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.value);
    }

    public PackedSize(long value) {
        super();
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PackedSize) {
            long other = ((PackedSize) o).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the raw packed longs, so both halves must match.
     */
    public static final boolean areEqual(long x, long y) {
        return x == y;
    }
}
