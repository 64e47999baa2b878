package unnamed;

/**
 * Dimensions in [Dp] for an object.
 */
public final class DpSize {
    /**
     * Height is in the high 32 bits and width in the low 32 bits, each stored as raw float bits.
     */
    public final long packedValue;

    public DpSize(long j) {
        this.packedValue = j;
    }

    public static final float unpackWidth(long obj) {
        return Float.intBitsToFloat((int) (obj & 4294967295L));
    }

    public static final float unpackHeight(long obj) {
        return Float.intBitsToFloat((int) (obj >> 32));
    }

    /**
     * Returns `true` if [other] is a [DpSize] with the same [width] and [height]
     * as this [DpSize].
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof DpSize) {
            // Compares raw bits, so 0.0 and -0.0 in a dimension count as different.
            return this.packedValue == ((DpSize) other).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // This packed value is the Unspecified marker and is never unpacked. Output shows height
        // first, then width.
        if (j != 9205357640488583168L) {
            return DpValue.format(unpackHeight(j)) + " x " + DpValue.format(unpackWidth(j));
        }
        return "DpSize.Unspecified";
    }
}
