/*
 * Runs one of two bodies, chosen by the constructor used. The name-only form repeatedly takes
 * tasks from StateFlowFactory.takeNext under TaskScheduler.lock and runs each one after unlocking,
 * stopping at TaskScheduler.sentinel. The Runnable form lowers its priority, then runs the
 * Runnable.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CleanupThread extends Thread {
    /**
     * 0 selects the task loop, 1 the Runnable path.
     */
    public final int mode;

    public CleanupThread(String name) {
        super(name);
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Interruption is caught and the loop resumes, so it never ends the thread.
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock lock = TaskScheduler.lock;
                            lock.lock();
                            TaskScheduler taskScheduler;
                            try {
                                taskScheduler = StateFlowFactory.takeNext();
                                // reaching the sentinel ends this thread
                                if (taskScheduler == TaskScheduler.sentinel) {
                                    TaskScheduler.sentinel = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            if (taskScheduler != null) {
                                // Run after unlocking, so other threads are not kept waiting on
                                // the lock while the task runs.
                                taskScheduler.execute();
                            }
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            default:
                // 10 is Android's background priority.
                android.os.Process.setThreadPriority(10);
                super.run();
                return;
        }
    }

    public CleanupThread(String str, Runnable runnable) {
        super(runnable, str);
        this.mode = 1;
    }
}
