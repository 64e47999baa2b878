/*
 * Base for a widget container that flags its children for measuring and measures one child at a
 * time through a measurer taken from its parent. onPrepare marks each non-null child in the first
 * childCount slots. measureChild then fills the shared request, runs the measurer and copies size
 * and baseline back onto the child.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;

public abstract class ConstraintContainer2 extends NodeGroup {
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public boolean needsLayout = false;
    public int optimizationLevel = 0;
    public int passes = 0;
    /**
     * One request object is reused for every child, so its outputs hold only until the next
     * measureChild call.
     */
    public final MeasureParams measurer = new MeasureParams();
    /**
     * Null until the first measureChild, which fills it from the parent so later calls skip the
     * lookup.
     */
    public WidgetMeasurer cachedMeasurer = null;

    @Override
    public final void onPrepare() {
        int size = childCount;
        for (int i = 0; i < size; i++) {
            LayoutWidget child = children[i];
            if (child != null) {
                child.measureRequested = true;
            }
        }
    }

    public final void measureChild(
            LayoutWidget child,
            DimensionBehaviour horizontalBehavior,
            int horizontalDimension,
            DimensionBehaviour verticalBehavior,
            int verticalDimension
    ) {
        // the measurer is taken from the parent container and cached
        LayoutWidget list;
        WidgetMeasurer solver = cachedMeasurer;
        while (solver == null) {
            list = parent;
            if (list == null) {
                break;
            }
            // The parent must be a LayoutContainer, or this cast throws ClassCastException.
            LayoutContainer list1 = (LayoutContainer) list;
            solver = list1.widgetMeasurer;
            cachedMeasurer = solver;
        }

        MeasureParams measure = measurer;
        measure.horizontalBehavior = horizontalBehavior;
        measure.verticalBehavior = verticalBehavior;
        measure.horizontalDimension = horizontalDimension;
        measure.verticalDimension = verticalDimension;
        solver.measure(child, measure);

        child.setWidth(measure.measuredWidth);
        child.setHeight(measure.measuredHeight);
        child.hasBaseline = measure.measuredHasBaseline;
        child.setBaselineDistance(measure.measuredBaseline);
    }

    public abstract void onLayout(int l, int t, int r, int b);
}
