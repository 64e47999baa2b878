/*
 * Carries screen density and font scale together with a converter. It turns packed Sp values into
 * Dp, and Dp back into packed Sp, through that converter. Value equality and hashing cover all
 * three fields.
 */
package unnamed;

public final class DensityWithConverter implements TextConstraints {
    public final float density;
    public final float fontScale;
    public final UnitConverter converter;

    public DensityWithConverter(float density, float fontScale, UnitConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float toDp(long sizeUnify) {
        // 4294967296L is the Sp unit type.
        if (UnitTypes.isSameType(UnitValue.unitType(sizeUnify), 4294967296L)) {
            return this.converter.convertSpToDp(UnitValue.valueOf(sizeUnify));
        } else {
            CoroutineErrors.raise("Only Sp can convert to Px");
        }
        return 0.0f;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DensityWithConverter) {
                DensityWithConverter that = (DensityWithConverter) other;
                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // unlike ==, which keeps equals consistent with Float.hashCode.
                int cmp = Float.compare(this.density, that.density);
                if (cmp == 0) {
                    cmp = Float.compare(this.fontScale, that.fontScale);
                    if (cmp == 0) {
                        return this.converter.equals(that.converter);
                    }
                }
                return false;
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.density) * 31;
        result = TextBuilders.hashMix(result, this.fontScale, 31);
        return result + this.converter.hashCode();
    }

    @Override
    public long toSp(float dp) {
        // The converted float is packed with the Sp unit type, the reverse of toDp.
        return ChatMessageConverter.pack(this.converter.convertDpToSp(dp), 4294967296L);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DensityWithConverter(density=");
        builder.append(this.density);
        builder.append(", fontScale=");
        builder.append(this.fontScale);
        builder.append(", converter=");
        builder.append(this.converter);
        builder.append(")");
        return builder.toString();
    }
}
