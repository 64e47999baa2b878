/*
 * Runs a wrapped task and reports the outcome to the ScheduledTask held in owner.value, with mode
 * choosing how: mode 0 fails the task on error and rethrows, mode 1 only fails it, and any other
 * mode also completes it on success.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
    public final Runnable task;
    public final int mode;
    public final ContentInfoHolder owner;

    public GuardedRunnable(Runnable task, ContentInfoHolder owner, int mode) {
        this.mode = mode;
        this.task = task;
        this.owner = owner;
    }


    @Override  // java.lang.Runnable
    public void run() {
        if(this.mode != 0) {
            switch(this.mode) {
                case 1: {
                    try {
                        this.task.run();
                    }
                    catch(Exception throwable) {
                        ((ScheduledTask)this.owner.value).fail(throwable);
                    }

                    // Mode 1 never calls complete, even on success.
                    return;
                }
                default: {
                    SynchronizedQueueNode task = (ScheduledTask)this.owner.value;
                    try {
                        this.task.run();
                        task.complete(null);
                        return;
                    }
                    catch(Exception throwable) {
                        task.fail(throwable);
                    }

                    return;
                }
            }
        }

        try {
            this.task.run();
        }
        catch(Exception throwable1) {
            ((ScheduledTask)this.owner.value).fail(throwable1);
            // Mode 0 rethrows after failing the task, so the caller also sees the exception.
            throw throwable1;
        }
    }
}
