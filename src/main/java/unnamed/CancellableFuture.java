/*
 * Wraps a CompletableFuture around a task, and cancels that task too, but only when cancel is
 * asked to interrupt.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture
{
    public final CancelableTask task;
    
    public CancellableFuture(final CancelableTask task) {
        this.task = task;
    }
    
    @Override
    public final boolean cancel(final boolean b) {
        // With b false, the task's own cancel is never called; only the future itself is
        // cancelled.
        if (b) {
            this.task.cancel();
        }
        return super.cancel(b);
    }
}
