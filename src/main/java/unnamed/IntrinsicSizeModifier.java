/*
 * A size modifier node that sizes its child's height from the child's min or max intrinsic height,
 * chosen by intrinsicSize. measureExtent asks for that height at the incoming max width and passes
 * 0, Integer.MAX_VALUE and the height twice to ConstraintsHelper.create. enforced is reported
 * through isFillMaxSize.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

public final class IntrinsicSizeModifier extends SizeModifierNode {
    public boolean enforced;
    public IntrinsicSize intrinsicSize;

    @Override
    public final long measureExtent(MeasurableNode measurable, long j) {
        int c;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            c = measurable.minIntrinsicHeight(ConstraintValues.maxWidth(j));
        } else {
            c = measurable.maxIntrinsicHeight(ConstraintValues.maxWidth(j));
        }
        // Negative intrinsic heights are clamped to 0 before the constraints are built.
        if (c < 0) {
            c = 0;
        }
        if (c < 0) {
            LayoutChecks.fail("height must be >= 0");
        }
        return ConstraintsHelper.create(0, Integer.MAX_VALUE, c, c);
    }

    @Override
    public final boolean isFillMaxSize() {
        return this.enforced;
    }

    @Override
    public final int c(androidx.compose.ui.node.j jVar, MeasurableNode measurable, int i) {
        // Both intrinsic queries answer with the child's height for the given size, using the same
        // min or max choice as measurement.
        return this.intrinsicSize == IntrinsicSize.Min ? measurable.minIntrinsicHeight(i) : measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int h(androidx.compose.ui.node.j jVar, MeasurableNode measurable, int i) {
        return this.intrinsicSize == IntrinsicSize.Min ? measurable.minIntrinsicHeight(i) : measurable.maxIntrinsicHeight(i);
    }

    public IntrinsicSizeModifier(int i) {
        super(i);
    }
}
