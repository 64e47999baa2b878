/*
 * Immutable padding with four non-negative edges given in start and end terms. Start and end
 * resolve to left and right according to the layout direction. Equality compares each edge through
 * the dp comparison, and toString prints each edge in dp form.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class FixedPaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public FixedPaddingValues(float start, float top, float end, float bottom) {
        super();
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // Bitwise AND of 0/1 values evaluates all four checks. A single negative edge, such as top
        // -1, yields 0 and fails; NaN fails too, since every comparison with it is false.
        if(((((start >= 0.0f ? 1 : 0) & (top >= 0.0f ? 1 : 0)) & (end >= 0.0f ? 1 : 0)) & (bottom >= 0.0f ? 1 : 0)) == 0) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
    }

    public final float calculateBottomPadding() {
        return this.bottom;
    }

    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // In left-to-right layouts start is the left edge, and any other direction swaps the two.
        // With start 4 and end 8, the left padding under RTL is 8.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    public final float calculateTopPadding() {
        return this.top;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof FixedPaddingValues)) {
            return false;
        }

        if(DpValue.equalTo(this.start, ((FixedPaddingValues)other).start) && DpValue.equalTo(this.top, ((FixedPaddingValues)other).top) && DpValue.equalTo(this.end, ((FixedPaddingValues)other).end) && DpValue.equalTo(this.bottom, ((FixedPaddingValues)other).bottom)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Start, top and end are folded in that order through the mixer with multiplier 31, and
        // bottom is added last, so the order of the edges affects the hash.
        return Float.hashCode(this.bottom) + TextBuilders.hashMix(TextBuilders.hashMix(Float.hashCode(this.start) * 0x1F, this.top, 0x1F), this.end, 0x1F);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + DpValue.toDpString(this.start) + ", top=" + DpValue.toDpString(this.top) + ", end=" + DpValue.toDpString(this.end) + ", bottom=" + DpValue.toDpString(this.bottom) + ")";
    }
}
