/*
 * Wraps a count that must be above zero: the constructor passes 0 or negative values to
 * Preconditions3.throwIllegalArgument. Equality compares the count alone.
 */
package unnamed;

public final class PositiveCount {
    public final int count;

    public PositiveCount(int count) {
        this.count = count;
        if(count > 0) {
            return;
        }

        Preconditions3.throwIllegalArgument("Provided count should be larger than zero");
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof PositiveCount)) {
            return false;
        }

        if(this.count != ((PositiveCount)other).count) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Negating the count keeps equal counts on equal hashes; for example, 5 hashes to -5.
        return -this.count;
    }
}
