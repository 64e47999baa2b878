/*
 * A Compose layout modifier node that keeps a wrapped intrinsic measure policy and hands it on
 * when a node is wrapped. Its measure step reads the insets and the consumed insets for each side
 * and works only with the difference. The reported size adds that difference back around the
 * child.
 */
package unnamed;

public class InsetsLayoutModifier extends ModifierBase implements androidx.compose.ui.node.f {
    public IntrinsicMeasurePolicy wrapped;

    @Override
    public final IntrinsicMeasurePolicy wrapNode(IntrinsicMeasurePolicy intrinsicMeasurePolicy) {
        // The new node pairs the policy it is given with the stored wrapped one.
        return new InsetsNode(intrinsicMeasurePolicy, this.wrapped);
    }

    public InsetsLayoutModifier(IntrinsicMeasurePolicy intrinsicMeasurePolicy) {
        this.wrapped = intrinsicMeasurePolicy;
    }

    @Override
    public final void S0() {
        super.S0();
        // The base S0 runs first, then this node is invalidated through the clipboard holder
        // helper.
        ClipboardManagerHolder.invalidate(this);
    }

    // Measures the child without the unconsumed insets and places it offset by the left and top ones.
    @Override
    public final LayoutResult d(MeasuringScope measureScope, MeasurableNode measurable, long j) {
        // Each side is the inset minus the part already consumed. Left and right are resolved with
        // the layout direction, top and bottom without it.
        int left = insets.getLeft(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getLeft(measureScope, measureScope.getLayoutDirection());
        int top = insets.getTop(measureScope) - consumedInsets.getTop(measureScope);
        int right = insets.getRight(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getRight(measureScope, measureScope.getLayoutDirection());
        int bottom = insets.getBottom(measureScope) - consumedInsets.getBottom(measureScope);
        int horizontal = right + left;
        int vertical = bottom + top;
        // The totals are passed negated. For example, left 8 and right 8 give horizontal 16, so
        // offset receives -16 for width.
        MeasuredPlaceable placeable = measurable.measure(ConstraintsHelper.offset(-horizontal, -vertical, j));
        // The child's measured size plus the insets is clamped by the incoming constraints, so the
        // result never exceeds them.
        return MeasuringScope.layout(measureScope, ConstraintsHelper.constrainWidth(placeable.measuredWidth + horizontal, j), ConstraintsHelper.constrainHeight(placeable.measuredHeight + vertical, j), new PlacementLambda(placeable, left, top, 0));
    }
}
