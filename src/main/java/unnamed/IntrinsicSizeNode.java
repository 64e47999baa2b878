/*
 * Sizes a layout node's width to the child's min or max intrinsic width, chosen by intrinsicSize.
 * The enabled flag is reported through isFillMaxSize.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

public final class IntrinsicSizeNode extends SizeModifierNode
{
    @Override
    public final long measureExtent(NumericSource measurable, long constraints)
    {
        // The child's intrinsic width is queried at a height derived from the incoming
        // constraints.
        int here;
        if (intrinsicSize == IntrinsicSize.Min)
            here = measurable.minIntrinsicWidth(oh1.h(constraints));
        else
            here = measurable.maxIntrinsicWidth(oh1.h(constraints));
        // Negative intrinsic widths are clamped to 0 before the constraints are built.
        int width = here;
        if (here < 0)
            width = 0;
        if (width < 0)
            LayoutAssertions.reportInvalid("width must be >= 0");
        // Width is pinned to one value and height is left open; a child min intrinsic width of 120
        // yields constraints with width 120 to 120 and height 0 to Integer.MAX_VALUE.
        return ConstraintMath.of(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean isFillMaxSize()
    {
        return enabled;
    }

    @Override
    public final int measureMinWidth (androidx.compose.ui.node.j intrinsicmeasurescope, NumericSource measurable, int height)
    {
        // Both intrinsic-width callbacks apply the same Min-or-Max choice as measureExtent, so
        // they pass their argument straight to the child.
        if (intrinsicSize == IntrinsicSize.Min)
            return measurable.minIntrinsicWidth(height);
        else
            return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int measureMaxWidth (androidx.compose.ui.node.j intrinsicmeasurescope, NumericSource measurable, int width)
    {
        if (intrinsicSize == IntrinsicSize.Min)
            return measurable.minIntrinsicWidth(width);
        else
            return measurable.maxIntrinsicWidth(width);
    }

    public IntrinsicSize intrinsicSize;
    public boolean enabled;

    public IntrinsicSizeNode(int i)
    {
        super(i);
    }
}
