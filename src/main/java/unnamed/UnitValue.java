/*
 * Wraps a packed long: the low 32 bits hold a float's raw bits, and bits 32 to 39 select one of
 * the three UNIT_TYPES entries. format maps type 0 to "Unspecified", 4294967296 and 8589934592 to
 * the float's text, and any other type to "Invalid".
 */
package unnamed;

public final class UnitValue {
    /**
     * The three types are 0, 1 and 2 shifted left by 32, matching the index taken from bits 32 to
     * 39.
     */
    public static final ColorSpaceOps[] UNIT_TYPES = {new ColorSpaceOps(0L), new ColorSpaceOps(4294967296L), new ColorSpaceOps(8589934592L)};
    public static final long UNSPECIFIED = UnitPacking.pack(Float.NaN, 0L);
    public final long packedValue;

    public UnitValue(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final long unitType(long j) {
        // The mask 1095216660480 keeps bits 32 to 39; for example a packed 0x13F800000 gives index
        // 1, whose entry is 4294967296. Only indexes 0 to 2 fall inside the array.
        return UNIT_TYPES[(int) ((j & 1095216660480L) >>> 32)].value;
    }

    public static final float valueOf(long j) {
        // Reinterprets the low 32 bits as a float, so 0x3F800000 reads as 1.0f.
        return Float.intBitsToFloat((int) (4294967295L & j));
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the packed longs, so the unit and the float bits must both match.
        if (!(other instanceof UnitValue) || this.packedValue != ((UnitValue) other).packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }

    public static String format(long j) {
        long jUnitType = unitType(j);
        if (ColorSpaceOps.areEqual(jUnitType, 0L)) {
            return "Unspecified";
        }
        if (ColorSpaceOps.areEqual(jUnitType, 4294967296L)) {
            return valueOf(j) + "";
        }
        if (!ColorSpaceOps.areEqual(jUnitType, 8589934592L)) {
            return "Invalid";
        }
        return valueOf(j) + "";
    }
}
