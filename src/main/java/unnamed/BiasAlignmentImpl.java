/*
 * Computes where to put a box inside a larger space from a horizontal and a vertical bias, where
 * -1 means start or top, 0 means centre and 1 means end or bottom. Sizes and offsets travel packed
 * as a long, with the width in the high 32 bits and the height in the low 32.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignmentImpl implements OffsetAligner {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignmentImpl(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // The free width is halved and then scaled by bias+1, and in right-to-left layouts the
        // horizontal bias is negated first. Example: content 40 in space 100 with bias 0 gives 30;
        // bias 1 gives 60, but gives 0 in right-to-left.
        float h = ((((int) (j2 >> 32)) - ((int) (j >> 32))) / 2.0f) * ((layoutDirection == LayoutDirection.Ltr ? this.horizontalBias : (-1.0f) * this.horizontalBias) + 1);
        float h2 = ((((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L))) / 2.0f) * (this.verticalBias + 1.0f);
        // Both offsets are rounded to whole pixels and packed back the same way. The height is
        // masked to the low 32 bits so that a negative value does not spill into the width.
        return (((long) Math.round(h)) << 32) | (Math.round(h2) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignmentImpl)) {
            return false;
        }
        BiasAlignmentImpl biasAlignmentImpl = (BiasAlignmentImpl) obj;
        if (Float.compare(this.horizontalBias, biasAlignmentImpl.horizontalBias) != 0 || Float.compare(this.verticalBias, biasAlignmentImpl.verticalBias) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return ViewUtils.appendFloatChar(sb, this.verticalBias, ')');
    }
}
