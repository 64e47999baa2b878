/*
 * Supplies one corner size regardless of the bounds it is asked about, and compares and hashes by
 * that value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize
implements CornerSizeSource {
    public final float size;

    public FixedCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float cornerSize(RectF rectF) {
        // The rect argument is not used.
        return this.size;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize fixedCornerSize = (FixedCornerSize)object;
        // Compared with ==, so two instances holding NaN are never equal.
        return this.size == fixedCornerSize.size;
    }

    @Override
    public final int hashCode() {
        float f = this.size;
        // The hash comes from a one-element array holding the boxed size.
        return Arrays.hashCode(new Object[]{Float.valueOf(f)});
    }
}
