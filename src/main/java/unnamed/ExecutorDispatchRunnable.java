/*
 * Defers a task to the executor held by ExecutorHolder, first wrapping it in a GuardedRunnable
 * together with its owner. The mode set at construction picks the wrapper's code: 0 stays 0, 1
 * becomes 2, and any other value becomes 1, so mode 5 produces a wrapper with code 1.
 */
package unnamed;

public final class ExecutorDispatchRunnable implements Runnable {

    public final int mode;
    public final ExecutorHolder executorHolder;
    public final Runnable task;
    public final ContentInfoHolder owner;

    public ExecutorDispatchRunnable(ExecutorHolder executorHolder, Runnable runnable, ContentInfoHolder contentInfoHolder, int i) {
        this.mode = i;
        this.executorHolder = executorHolder;
        this.task = runnable;
        this.owner = contentInfoHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GuardedRunnable guardedRunnable;
        int i = this.mode;
        ContentInfoHolder contentInfoHolder = this.owner;
        Runnable runnable = this.task;
        ExecutorHolder executorHolder = this.executorHolder;
        // The wrapper is built only when run is called, so each run submits a fresh
        // GuardedRunnable to the executor.
        switch (i) {
            case 0:
                guardedRunnable = new GuardedRunnable(runnable, contentInfoHolder, 0);
                executorHolder.executor.execute(guardedRunnable);
                return;
            case 1:
                guardedRunnable = new GuardedRunnable(runnable, contentInfoHolder, 2);
                executorHolder.executor.execute(guardedRunnable);
                return;
            default:
                guardedRunnable = new GuardedRunnable(runnable, contentInfoHolder, 1);
                executorHolder.executor.execute(guardedRunnable);
                return;
        }
    }
}
