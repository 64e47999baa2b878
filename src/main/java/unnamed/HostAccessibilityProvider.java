/*
 * Routes accessibility actions and node queries for the virtual children of the host view to a
 * VirtualViewHelper. The id -1 stands for the host view itself, and Integer.MIN_VALUE in the focus
 * fields means no child holds that focus. Focus changes update the helper's id fields, redraw the
 * host view and send events through the helper.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

public final class HostAccessibilityProvider extends ContentInfoHolder {
    public final VirtualViewHelper host;

    public HostAccessibilityProvider(VirtualViewHelper host) {
        super(2);
        this.host = host;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        boolean handled;
        VirtualViewHelper host = this.host;
        View view = host.hostView;
        // Id -1 forwards the action to the host view instead of a virtual child.
        if (virtualViewId == -1) {
            WeakHashMap viewMap = ViewCompatCache.viewMap;
            handled = view.performAccessibilityAction(action, arguments);
        } else if (action != 1) {
            if (action == 2) {
                handled = host.clearKeyboardFocus(virtualViewId);
            } else if (action == 64) {
                handled = true;
                AccessibilityManager accessibilityManager = host.accessibilityManager;
                // Accessibility focus is taken only while accessibility and touch exploration are
                // both enabled; otherwise the result is false.
                if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                    int focusedId = host.accessibilityFocusedId;
                    if (focusedId != virtualViewId) {
                        // The previous holder loses focus first and gets event 65536, so at most
                        // one virtual child holds accessibility focus. The new holder then gets
                        // event 32768.
                        if (focusedId != Integer.MIN_VALUE) {
                            host.accessibilityFocusedId = Integer.MIN_VALUE;
                            host.hostView.invalidate();
                            host.sendEvent(focusedId, 65536);
                        }
                        host.accessibilityFocusedId = virtualViewId;
                        host.hostView.invalidate();
                        host.sendEvent(virtualViewId, 32768);
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
            } else if (action != 128) {
                handled = host.performVirtualAction(virtualViewId, action, arguments);
            } else if (host.accessibilityFocusedId == virtualViewId) {
                host.accessibilityFocusedId = Integer.MIN_VALUE;
                host.hostView.invalidate();
                host.sendEvent(virtualViewId, 65536);
                handled = true;
            } else {
                handled = false;
            }
        } else {
            handled = host.requestKeyboardFocus(virtualViewId);
        }
        return handled;
    }

    @Override
    public final NodeInfoWrapper getCallback(int virtualViewId) {
        // Builds fresh node info for the id and returns a copy of it, obtained from the platform
        // pool.
        return new NodeInfoWrapper(AccessibilityNodeInfo.obtain(this.host.createNodeInfo(virtualViewId).info));
    }

    @Override
    public final NodeInfoWrapper getItem(int focusType) {
        VirtualViewHelper host = this.host;
        int virtualViewId;
        if (focusType == 2) {
            virtualViewId = host.accessibilityFocusedId;
        } else {
            virtualViewId = host.keyboardFocusedId;
        }
        if (virtualViewId == Integer.MIN_VALUE) {
            return null;
        }
        return getCallback(virtualViewId);
    }
}
