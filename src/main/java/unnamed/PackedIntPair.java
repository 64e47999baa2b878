/*
 * Value wrapper over the raw long, with static helpers that compare, add, subtract and format
 * packed values without creating a wrapper.
 */
package unnamed;

/**
 * Two ints packed into one long: the first in the high 32 bits, the second in the low 32 bits.
 */
public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long j) {
        this.packed = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final long add(long j, long j2) {
        int i = (int) (j >> 32);
        long j3 = 4294967295L & j;
        int i2 = (int) (j2 >> 32);
        // Each half is summed on its own and the low sum is masked to 32 bits, so it never carries
        // into the high half: (1, 0xFFFFFFFF) plus (0, 1) gives (1, 0).
        return (((long) (i + i2)) << 32) | ((((int) j3) + ((int) (j2 & 4294967295L))) & 4294967295L);
    }

    public static String format(long j) {
        StringBuilder sb = new StringBuilder("(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        // Both halves print as signed ints, so a pair with a low half of 0xFFFFFFFF prints as, for
        // example, (3, -1).
        return ViewUtils.appendIntChar(sb, (int) (j & 4294967295L), ')');
    }

    public static final long subtract(long j, long j2) {
        int i = (int) (j >> 32);
        long j3 = 4294967295L & j;
        int i2 = (int) (j2 >> 32);
        // Subtraction follows the same per-half rule: a borrow in the low half never reaches the
        // high half.
        return (((long) (i - i2)) << 32) | ((((int) j3) - ((int) (4294967295L & j2))) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof PackedIntPair) && this.packed == ((PackedIntPair) obj).packed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
