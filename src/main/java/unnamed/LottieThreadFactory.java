/*
 * Makes threads named lottie-P-thread-T, where P comes from a process-wide counter taken once per
 * factory and T from a per-factory counter, both starting at 1: the first factory yields
 * lottie-1-thread-1, lottie-1-thread-2, and a second factory yields lottie-2-thread-1. New threads
 * join the security manager's thread group when one is installed, else the constructing thread's
 * group, and run at maximum priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolCount = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadCount = new AtomicInteger(1);

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        this.group = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        this.namePrefix = "lottie-" + poolCount.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // A stack size of 0 tells Thread to ignore that parameter.
        Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadCount.getAndIncrement(), 0L);
        thread.setDaemon(false);
        // The threads are non-daemon, so they keep the process alive.
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
