/*
 * Runnable base that runs the subclass's execute step. When execute throws, run catches the
 * exception and hands it to an optional task completion source instead of letting it escape.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable3 implements Runnable {
    public final TaskCompletionSource completionSource;
    public TaskRunnable3() {
        completionSource = null;
    }

    @Override
    public final void run() {
        try {
            execute();
            return;
        } catch (Exception exception) {
            TaskCompletionSource completionSource = this.completionSource;
            // With the no-argument constructor the source is null, so the exception is dropped.
            // trySetException leaves an already completed task unchanged.
            if (completionSource != null) {
                completionSource.trySetException(exception);
            }
            return;
        }
    }

    public abstract void execute();

    public TaskRunnable3(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
}
