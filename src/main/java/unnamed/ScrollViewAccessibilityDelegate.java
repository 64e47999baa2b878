/*
 * Adjusts the accessibility behaviour of a view according to a type chosen at construction. For
 * node info, the wrapped delegate fills the node first. Types 0 and 2 then clear collection info,
 * type 1 marks the node not scrollable, and any other type treats the view as a NestedScrollView:
 * it reports the view as a ScrollView and offers scroll actions only in directions that can still
 * move. Only type 3 also adds scroll positions to events and performs page-sized scrolls when the
 * base handling declines an action.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateAdapter {
    // Type 3 serves NestedScrollView; the other types only adjust node info.
    public final int delegateType;

    public ScrollViewAccessibilityDelegate(int i) {
        super();
        this.delegateType = i;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        // The cast below assumes that a type 3 delegate is attached to a NestedScrollView.
        switch (this.delegateType) {
            case 3: {
                super.onInitializeAccessibilityEvent(view, event);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                event.setClassName(ScrollView.class.getName());
                // The view counts as scrollable only when there is content beyond the viewport,
                // that is, when the scroll range is above 0.
                event.setScrollable(nestedScrollView.getScrollRange() > 0);
                event.setScrollX(nestedScrollView.getScrollX());
                event.setScrollY(nestedScrollView.getScrollY());
                event.setMaxScrollX(nestedScrollView.getScrollX());
                event.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            }
            default:
                super.onInitializeAccessibilityEvent(view, event);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        int i = this.delegateType;
        switch (i) {
            case 0:
                // The wrapped delegate runs before each type's change, so that change overrides
                // what the delegate set.
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.setCollectionInfo(null);
                return;
            case 1:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.setScrollable(false);
                return;
            case 2:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.setCollectionInfo(null);
                return;
            default:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                nodeInfo.setClassName(ScrollView.class.getName());
                // A disabled view keeps the ScrollView class name but gets no scrollable flag and
                // no actions.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        nodeInfo.setScrollable(true);
                        // For example, with range 500, scrollY 0 adds only forward and down,
                        // scrollY 500 adds only backward and up, and scrollY 200 adds all four.
                        if (nestedScrollView.getScrollY() > 0) {
                            nodeInfo.addAction(NodeAction.SCROLL_BACKWARD);
                            nodeInfo.addAction(NodeAction.SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            nodeInfo.addAction(NodeAction.SCROLL_FORWARD);
                            nodeInfo.addAction(NodeAction.SCROLL_DOWN);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        switch (this.delegateType) {
            case 3: {
                // The base handling runs first, and a manual scroll is tried only when it returns
                // false.
                boolean z = super.performAccessibilityAction(view, i, bundle);
                if (!z) {
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    if (nestedScrollView.isEnabled()) {
                        int height = nestedScrollView.getHeight();
                        Rect rect = new Rect();
                        // The visible-rect height replaces the full height only when the view has
                        // no transform, so a clipped view pages by what is on screen.
                        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                            height = rect.height();
                        }
                        // For example, a visible height of 800 with bottom padding 20 and top
                        // padding 30 gives a page of 750 pixels.
                        int viewportHeight = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                        // 4096 scrolls forward, 8192 scrolls backward
                        if (i == 4096 || i == android.R.id.accessibilityActionScrollDown) {
                            // The target is clamped to the scroll range; for example, scrollY 600
                            // with a page of 750 and a range of 1000 gives 1000.
                            int target = Math.min(nestedScrollView.getScrollY() + viewportHeight, nestedScrollView.getScrollRange());
                            // If the view is already at the limit, there is nothing to scroll and
                            // the method falls through to return false.
                            if (target != nestedScrollView.getScrollY()) {
                                nestedScrollView.v(0 - nestedScrollView.getScrollX(), true, target - nestedScrollView.getScrollY());
                                return true;
                            }
                        } else if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                            // Backward scrolling is clamped at 0; for example, scrollY 300 with a
                            // page of 750 gives 0.
                            int target = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                            if (target != nestedScrollView.getScrollY()) {
                                nestedScrollView.v(0 - nestedScrollView.getScrollX(), true, target - nestedScrollView.getScrollY());
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return z;
            }
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}
