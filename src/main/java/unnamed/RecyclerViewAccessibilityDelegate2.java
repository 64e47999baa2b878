/*
 * Supplies accessibility behaviour for a RecyclerView by running the base handling and then
 * handing events, node info and actions to the layout manager. Each hand-off is skipped while
 * recyclerView.R() returns true or no layout manager is set. accessibilityDelegate is created here
 * with this delegate passed in.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate2 extends AccessibilityDelegateBase {
    public final RecyclerView recyclerView;
    public final ItemAccessibilityDelegate accessibilityDelegate;

    public RecyclerViewAccessibilityDelegate2(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.accessibilityDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // The base event setup runs first. The layout manager is reached only when the passed view
        // is itself a RecyclerView, and it is that view's manager, not the field's, that is used.
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        if ((view instanceof RecyclerView) && !this.recyclerView.R()) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        // The original delegate fills node info through the wrapped info first, so the layout
        // manager works on info that is already filled.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.R() && recyclerView.getLayoutManager() != null) {
            LayoutManagerBase layoutManager = recyclerView.getLayoutManager();
            RecyclerView recyclerView2 = layoutManager.recyclerView;
            // The layout manager gets its own recyclerView's c and V0 along with the wrapper.
            layoutManager.onInitializeAccessibilityNodeInfo(recyclerView2.c, recyclerView2.V0, nodeInfo);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // An action the base handled returns true at once. Otherwise the layout manager decides,
        // and false is returned when it cannot be asked.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.R() || recyclerView.getLayoutManager() == null) {
            return false;
        }
        return recyclerView.getLayoutManager().performAccessibilityAction(i, bundle);
    }
}
