/*
 * Immutable pair of a chunk index and an end offset. It is compared by both ints, hashed with the
 * usual 31-multiplier scheme and printed in data-class style.
 */
package unnamed;

public final class ChunkBoundary {

    public final int chunkIndex;

    public final int endOffset;

    public ChunkBoundary(int chunkIndex, int endOffset) {
        this.chunkIndex = chunkIndex;
        this.endOffset = endOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChunkBoundary)) {
            return false;
        }
        ChunkBoundary o = (ChunkBoundary) other;
        if (this.chunkIndex != o.chunkIndex) {
            return false;
        }
        if (this.endOffset != o.endOffset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so for (2, 5) the hash is 2*31+5 = 67.
        int iHashCode = (Integer.hashCode(this.chunkIndex) * 31) + Integer.hashCode(this.endOffset);
        return iHashCode;
    }

    @Override
    public final String toString() {
        return TextBuilders.concatTwoInts("ChunkBoundary(chunkIndex=", this.chunkIndex, ", endOffset=", this.endOffset, ")");
    }
}
