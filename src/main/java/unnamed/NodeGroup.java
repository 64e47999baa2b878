/*
 * Layout widget that keeps its children in a growable array. addChild appends to it;
 * collectChildren marks every child visited and then groups each one by orientation. copyFrom
 * rebuilds the child list from a source group through a map from source widgets to their copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class NodeGroup extends LayoutWidget {
    public LayoutWidget[] children = new LayoutWidget[4];
    public int childCount = 0;

    public final void addChild(LayoutWidget widget) {
        // Adding the group to itself, or adding null, is silently ignored.
        if (widget != this) {
            if (widget != null) {
                int i = childCount + 1;
                LayoutWidget[] widgetArr = this.children;
                // Capacity doubles when the array is full: the fifth child grows the initial 4
                // slots to 8.
                if (i > widgetArr.length) {
                    this.children = Arrays.copyOf(widgetArr, widgetArr.length * 2);
                }
                LayoutWidget[] widgetArr2 = this.children;
                int i2 = this.childCount;
                widgetArr2[i2] = widget;
                this.childCount = i2 + 1;
            }
        }
    }

    public final void collectChildren(int orientation, TraversalContext t, ArrayList runs) {
        for (int i = 0; i < childCount; i++) {
            LayoutWidget widget = children[i];
            // Every child is marked visited in a first pass, before any of them is handed to
            // WidgetGrouping.collect.
            if (!t.visited.contains(widget)) {
                t.visited.add(widget);
            }
        }
        for (int i2 = 0; i2 < childCount; i2++) {
            WidgetGrouping.collect(children[i2], orientation, runs, t);
        }
    }

    // Hook for subclasses; does nothing by default.
    public void onPrepare() {
    }

    @Override
    public void copyFrom(LayoutWidget from, HashMap map) {
        super.copyFrom(from, map);
        NodeGroup cg = (NodeGroup) from;
        childCount = 0;
        int i = cg.childCount;
        for (int i2 = 0; i2 < i; i2++) {
            // The map must hold a copy for each source child; a missing entry yields null, which
            // addChild skips.
            addChild((LayoutWidget) map.get(cg.children[i2]));
        }
    }
}
