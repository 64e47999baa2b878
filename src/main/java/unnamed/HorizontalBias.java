/*
 * Places content horizontally from a bias: -1 puts it at the start, 0 centers it and 1 puts it at
 * the end.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /**
     * The offset is half the free space times (1 + bias), with the bias negated outside Ltr. For
     * example, size 20, space 100 and bias 0.5 give round(40 * 1.5) = 60 in Ltr and 20 otherwise.
     */
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        float bias = this.bias;
        if (layoutDirection != LayoutDirection.Ltr) {
            bias = bias * -1.0f;
        }
        return Math.round((space - size) / 2.0f * (1 + bias));
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare treats NaN biases as equal and tells 0.0 apart from -0.0, which matches
        // Float.hashCode.
        return (other instanceof HorizontalBias) && Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return ViewUtils.appendFloatChar(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
