/*
 * Runs submitted tasks one after another on a delegate executor. execute wraps each runnable and
 * appends it to a queue, and scheduleNext polls the head into activeTask and hands it to the
 * delegate. The queue is started only when activeTask is null. activeTask is set only in
 * scheduleNext, and it becomes null when the queue is found empty. Queue access in execute always
 * happens under the lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable activeTask;
    // Selects the queueing variant: 0 schedules without the lock, 1 and 2 schedule under it
    public final int mode;
    public final Object lock;
    public final ArrayDeque<Runnable> tasks;
    public final Executor delegate;

    public SerialExecutor(Executor executor, int mode) {
        this.mode = mode;
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * A TaskExecutor delegate always gets mode 2, which takes the default branch in both switches.
     */
    public SerialExecutor(TaskExecutor executor) {
        this.mode = 2;
        this.lock = new Object();
        this.tasks = new ArrayDeque<>();
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    // Each wrapper receives this executor along with the caller's runnable.
                    this.tasks.add(new IndexedRunnable(10, this, runnable));
                    // Only a submission to an idle executor starts the chain. Later submissions
                    // just join the queue, so this path never hands a second task to the delegate
                    // while one is active.
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    // On an unbounded ArrayDeque, offer and add both append, so this mode queues
                    // in the same way as the others.
                    this.tasks.offer(new IndexedAction(14, runnable, this));
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.tasks.add(new IndexedTask(3, this, runnable));
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0: {
                // Polling an empty queue yields null. That clears activeTask, so the next execute
                // restarts the queue.
                Runnable poll = this.tasks.poll();
                this.activeTask = poll;
                if (poll != null) {
                    this.delegate.execute(poll);
                }
                return;
            }
            default:
                // Java monitors are reentrant, so calling this from execute while already holding
                // the lock does not deadlock.
                synchronized (this.lock) {
                    Runnable poll = this.tasks.poll();
                    this.activeTask = poll;
                    if (poll != null) {
                        this.delegate.execute(poll);
                    }
                }
                return;
        }
    }
}
