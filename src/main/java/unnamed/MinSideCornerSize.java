package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerSizing} implementation for sizing based on the smallest size of a {@link android.graphics.RectF}. */
public final class MinSideCornerSize implements CornerSizing {

    public final float ratio;

    public MinSideCornerSize(float ratio) {
        this.ratio = ratio;
    }

    /**
     * Returns the corner size; this is calculated by multiplying the smallest dimension of the rect
     * by the {@link #ratio}.
     */
    @Override
    public final float getSize(RectF rect) {
        // For example, a 100x40 rect with ratio 0.5 gives 20.
        return Math.min(rect.width(), rect.height()) * ratio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSideCornerSize)) {
            return false;
        }
        MinSideCornerSize otherCornerSize = (MinSideCornerSize) obj;
        // Ratios must match exactly; no tolerance is applied.
        return this.ratio == otherCornerSize.ratio;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {Float.valueOf(ratio)});
    }
}
