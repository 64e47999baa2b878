/*
 * Pair of longs with value equality: first is compared through PackedSize.areEqual and second by
 * plain ==.
 */
package unnamed;

public final class LongPair {

    public final long first;

    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (obj instanceof LongPair) {
            LongPair longPair = (LongPair) obj;
            if (PackedSize.areEqual(this.first, longPair.first) && this.second == longPair.second) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns 31 times first's Long.hashCode plus second's, so (1, 2) gives 31+2 = 33.
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }
}
