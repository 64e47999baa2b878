/*
 * Runnable base that runs performWork and sends any Exception it throws to fail, which records it
 * on the TaskCompletionSource through trySetException. A holder built with the no-argument
 * constructor has no source, so such exceptions are dropped. Throwables that are not Exceptions
 * escape run.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable2 implements Runnable {
    private final TaskCompletionSource completionSource;

    public TaskRunnable2() {
        this(null);
    }

    public TaskRunnable2(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    public void fail(Exception e) {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        if (taskCompletionSource != null) {
            taskCompletionSource.trySetException(e);
        }
    }

    public final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }

    public abstract void performWork();

    @Override
    public final void run() {
        try {
            performWork();
        } catch (Exception e) {
            fail(e);
        }
    }
}
