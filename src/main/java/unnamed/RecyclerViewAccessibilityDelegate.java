/*
 * Accessibility delegate for a RecyclerView that routes each accessibility callback to a per-view
 * delegate registered in a weak map, falling back to the default delegate when none is registered
 * for that view. Node-info setup and action handling first check the list's state, and node-info
 * setup then lets the layout manager fill the node before the per-view delegate runs. Weak keys
 * let item views that are no longer referenced be collected without explicit removal from the map.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Per-view delegates keyed weakly by view; a missing entry means default behaviour for that
     * view.
     */
    public final WeakHashMap delegates = new WeakHashMap();
    public final RecyclerViewAccessibilityDelegate2 recyclerViewHolder;

    public RecyclerViewAccessibilityDelegate(RecyclerViewAccessibilityDelegate2 recyclerViewHolder) {
        this.recyclerViewHolder = recyclerViewHolder;
    }

    /**
     * Without a registered delegate this falls back to the wrapped platform delegate rather than
     * to super.
     */
    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase accessibilityDelegate2 = (AccessibilityDelegateBase)this.delegates.get(view);
        if (accessibilityDelegate2 != null) {
            return accessibilityDelegate2.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }
        return this.originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final ContentInfoHolder getAccessibilityNodeProvider(View view) {
        AccessibilityDelegateBase accessibilityDelegate = (AccessibilityDelegateBase)this.delegates.get(view);
        if (accessibilityDelegate != null) {
            return accessibilityDelegate.getAccessibilityNodeProvider(view);
        }
        return super.getAccessibilityNodeProvider(view);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase accessibilityDelegate = (AccessibilityDelegateBase)this.delegates.get(view);
        if (accessibilityDelegate != null) {
            accessibilityDelegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        }
    }

    /**
     * Only when R() is false and a layout manager is attached does the layout manager's X fill the
     * node, followed by the per-view delegate or, without one, the platform delegate; otherwise
     * only the platform delegate fills it.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        RecyclerView recyclerViewFullFlushAll2 = this.recyclerViewHolder.recyclerView;
        RecyclerView recyclerView = this.recyclerViewHolder.recyclerView;
        if (!recyclerViewFullFlushAll2.R() && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().X(view, nodeInfo);
            AccessibilityDelegateBase accessibilityDelegate2 = (AccessibilityDelegateBase)this.delegates.get(view);
            if (accessibilityDelegate2 != null) {
                accessibilityDelegate2.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                return;
            }
            View.AccessibilityDelegate accessibilityDelegate3 = this.originalDelegate;
            accessibilityDelegate3.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
            return;
        }
        View.AccessibilityDelegate accessibilityDelegate4 = this.originalDelegate;
        accessibilityDelegate4.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase accessibilityDelegate = (AccessibilityDelegateBase)this.delegates.get(view);
        if (accessibilityDelegate != null) {
            accessibilityDelegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    /**
     * Looks the delegate up by the parent group rather than by the child that raised the event.
     */
    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase accessibilityDelegate = (AccessibilityDelegateBase)this.delegates.get(viewGroup);
        if (accessibilityDelegate != null) {
            return accessibilityDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
        return this.originalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    /**
     * Under the same guard as node-info setup, returns true once the per-view delegate, or super
     * when none is registered, handles the action, and false otherwise; when the guard fails super
     * handles the action directly.
     */
    @Override
    public final boolean performAccessibilityAction(View view, int n, Bundle bundle) {
        RecyclerView recyclerViewFullFlushAll2 = this.recyclerViewHolder.recyclerView;
        RecyclerView recyclerView = this.recyclerViewHolder.recyclerView;
        if (!recyclerViewFullFlushAll2.R() && recyclerView.getLayoutManager() != null) {
            AccessibilityDelegateBase accessibilityDelegate = (AccessibilityDelegateBase)this.delegates.get(view);
            if (accessibilityDelegate != null ? accessibilityDelegate.performAccessibilityAction(view, n, bundle) : super.performAccessibilityAction(view, n, bundle)) {
                return true;
            }
            Recycler recyclerRef = recyclerView.getLayoutManager().b.c;
            return false;
        }
        return super.performAccessibilityAction(view, n, bundle);
    }

    @Override
    public final void sendAccessibilityEvent(View view, int n) {
        AccessibilityDelegateBase accessibilityDelegate = (AccessibilityDelegateBase)this.delegates.get(view);
        if (accessibilityDelegate != null) {
            accessibilityDelegate.sendAccessibilityEvent(view, n);
        } else {
            super.sendAccessibilityEvent(view, n);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase accessibilityDelegate = (AccessibilityDelegateBase)this.delegates.get(view);
        if (accessibilityDelegate != null) {
            accessibilityDelegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        } else {
            super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        }
    }
}
