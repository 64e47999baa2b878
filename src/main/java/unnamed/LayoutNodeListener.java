/*
 * Lifecycle callback that also receives layout node change notifications.
 */
package unnamed;

public interface LayoutNodeListener extends LifecycleCallbacks {
    void onLayoutNodeChanged(androidx.compose.ui.node.m node);
}
