/*
 * Callback that receives a boolean outcome for the task named by a TaskId.
 */
package unnamed;

public interface ChatCallback {
    void onResult(TaskId id, boolean result);
}
