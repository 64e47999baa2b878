/*
 * Layout node that insets its child by four offsets, each converted to whole pixels by the layout
 * scope before use.
 */
package unnamed;

/** Measures the content with constraints shrunk by the padding and sizes the layout to the padded content. */
public final class OffsetPaddingModifier extends BaseModifierNode implements androidx.compose.ui.node.f {
    public boolean enabled;
    public float startOffset;
    public float topOffset;
    public float endOffset;
    public float bottomOffset;

    @Override
    public final LayoutResult d(LayoutScope scope, MeasurableNode measurable, long constraints) {
        int start = scope.toPixels(startOffset);
        int horizontal = scope.toPixels(endOffset) + start;
        int top = scope.toPixels(topOffset);
        int vertical = scope.toPixels(bottomOffset) + top;
        // The constraints shrink by the summed padding: start 8px and end 8px take 16px off the
        // width the child may use.
        PlacedContent placeable = measurable.measureWith(ConstraintsUtils.offset(-horizontal, -vertical, constraints));
        // The padding is added back and then clamped to the incoming constraints, so the final
        // size can come out smaller than the child plus its padding.
        return LayoutScope.layout(scope, ConstraintsUtils.constrainWidth(placeable.width + horizontal, constraints),
                ConstraintsUtils.constrainHeight(placeable.height + vertical, constraints), new PlacementBlock(4, this, placeable));
    }
}
