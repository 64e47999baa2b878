/*
 * Combiner that ignores both inputs and always returns one long packing 1.0f into its high and low
 * 32 bits.
 */
package unnamed;

public final class FixedScale implements LongCombiner {

    @Override
    public final long combine(long j, long j2) {
        // Both axes packed to a scale of 1.0.
        long scale = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
        int none = ColorConstants.NONE;
        return scale;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof FixedScale) && Float.compare((float) 1.0f, (float) 1.0f) == 0);
    }

    public int hashCode() {
        return Float.hashCode(1.0f);
    }

    public String toString() {
        return "FixedScale(value=1.0)";
    }
}
