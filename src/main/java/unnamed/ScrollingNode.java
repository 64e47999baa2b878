/*
 * Scroll layout node: the child is measured with no limit along the scroll axis, and the node's
 * own size is clamped to the incoming constraints. The overflow is published as the scroll range
 * in ScrollStateHolder, together with the viewport and content sizes. isVertical selects the axis
 * for every method. Intrinsic queries are forwarded with the scroll-axis dimension unbounded.
 * Placement is handed to a DispatchLambda that receives the range and the measured child.
 * Semantics expose the scroll position and range under the key for the same axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.jvm.functions.Function1;

public final class ScrollingNode extends ModifierNode implements androidx.compose.ui.node.f, SemanticsProvider {
    public ScrollStateHolder scrollState;
    public boolean isVertical;

    @Override
    public final int a(androidx.compose.ui.node.j jVar, LayoutMeasurable measurable, int i) {
        // Minimum intrinsic width; in vertical mode the height passed down is unbounded, because
        // the content can scroll vertically.
        return measurable.minIntrinsicWidth(this.isVertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int c(androidx.compose.ui.node.j jVar, LayoutMeasurable measurable, int i) {
        // Minimum intrinsic height; in horizontal mode the width passed down is unbounded.
        return measurable.minIntrinsicHeight(!this.isVertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final LayoutResult d(LayoutScope measureScope, LayoutMeasurable measurable, long j) {
        TextContent2.assertScrollConstraints(j, this.isVertical ? Orientation.Vertical : Orientation.Horizontal);
        int maxHeight = this.isVertical ? Integer.MAX_VALUE : ConstraintsUtils.maxHeight(j);
        // The child gets minimums of 0, and its maximum along the scroll axis is
        // Integer.MAX_VALUE; the cross axis keeps the incoming maximum.
        MeasuredPlaceable placeable = measurable.measure(ConstraintsUtils.copy(j, 0, this.isVertical ? ConstraintsUtils.maxWidth(j) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int width = placeable.width;
        int constraintWidth = ConstraintsUtils.maxWidth(j);
        // The node never reports a size larger than the constraints allow, even though the child
        // may be larger.
        if (width > constraintWidth) {
            width = constraintWidth;
        }
        int height = placeable.height;
        int constraintHeight = ConstraintsUtils.maxHeight(j);
        if (height > constraintHeight) {
            height = constraintHeight;
        }
        // Overflow along the scroll axis. For example, in vertical mode a child 1500 tall with max
        // height 1000 gives height 1000 and range 500.
        int scrollRange = placeable.height - height;
        int horizontalRange = placeable.width - width;
        if (!this.isVertical) {
            scrollRange = horizontalRange;
        }
        ScrollStateHolder state = this.scrollState;
        IntegerStateHolder maxValueState = state.maxValue;
        IntegerStateHolder valueState = state.value;
        // The maximum is set before the current value is clamped against it.
        maxValueState.setIntValue(scrollRange);
        SnapshotHandle currentSnapshot = SnapshotHelpers.currentSnapshot();
        Function1 readObserver;
        if (currentSnapshot != null) {
            readObserver = currentSnapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // The read and the clamp run between SnapshotHelpers.makeCurrent and restoreCurrent. The
        // earlier read observer is handed back in finally, so the previous snapshot is restored
        // even if the setter throws.
        SnapshotHandle nestedSnapshot = SnapshotHelpers.makeCurrent(currentSnapshot);
        try {
            // Clamp the current scroll value to the new range.
            if (valueState.getIntValue() > scrollRange) {
                valueState.setIntValue(scrollRange);
            }
        } finally {
            SnapshotHelpers.restoreCurrent(currentSnapshot, nestedSnapshot, readObserver);
        }
        ScrollStateHolder viewportState = this.scrollState;
        int viewportSize = this.isVertical ? height : width;
        // The viewport is the clamped size along the axis; the content size is the child's full
        // size along the same axis.
        viewportState.viewportSize.setIntValue(viewportSize);
        ScrollStateHolder contentState = this.scrollState;
        int contentSize = this.isVertical ? placeable.height : placeable.width;
        contentState.contentSize.setIntValue(contentSize);
        return LayoutScope.layout(measureScope, width, height, new DispatchLambda(this, scrollRange, 2, placeable));
    }

    @Override
    public final int g(androidx.compose.ui.node.j jVar, LayoutMeasurable measurable, int i) {
        return measurable.maxIntrinsicWidth(this.isVertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int h(androidx.compose.ui.node.j jVar, LayoutMeasurable measurable, int i) {
        return measurable.maxIntrinsicHeight(!this.isVertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        androidx.compose.ui.semantics.e.i(receiver);
        // Both value providers read from this node, so semantics follow later changes to
        // scrollState and isVertical.
        AxisRangeValues range = new AxisRangeValues(new ScrollValueProvider(this, 0), new ScrollValueProvider(this, 1));
        // The same range object is set under one of two keys, depending on isVertical.
        if (this.isVertical) {
            androidx.compose.ui.semantics.f verticalKey = androidx.compose.ui.semantics.c.v;
            PropertyRef property = androidx.compose.ui.semantics.e.a_2[13];
            receiver.set(verticalKey, range);
            return;
        }
        androidx.compose.ui.semantics.f horizontalKey = androidx.compose.ui.semantics.c.u;
        PropertyRef property2 = androidx.compose.ui.semantics.e.a_2[12];
        receiver.set(horizontalKey, range);
    }
}
