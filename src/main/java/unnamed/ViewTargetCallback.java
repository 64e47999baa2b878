/*
 * Callback invoked with a FilterItem and a TargetAction.
 */
package unnamed;

public interface ViewTargetCallback {
    void onTarget(FilterItem filterItem, TargetAction action);
}
