/*
 * Runs one TaskWorker job in the manner of an async task. The constructor wraps this runner in a
 * WorkerCallable and a FutureTaskImpl, and status starts at PENDING. Results go to the main thread
 * through one static handler that every instance shares. run() clears the scheduled flag and then
 * hands control to the worker's executePendingTask.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import androidx.loader.content.ModernAsyncTask$Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskRunner implements Runnable {
    public final WorkerCallable callable;
    public final AtomicBoolean cancelled;
    /**
     * A latch with count one, so a single countDown releases every waiter.
     */
    public final CountDownLatch completionLatch;
    public final FutureTaskImpl futureTask;
    public boolean scheduled;
    /**
     * The field is volatile, so a status written on a pool thread is seen by other threads without
     * locking.
     */
    public volatile ModernAsyncTask$Status status;
    public final AtomicBoolean taskInvoked;
    public final TaskWorker worker;

    public static final ThreadPoolExecutor DEFAULT_EXECUTOR;
    public static volatile ThreadPoolExecutor defaultExecutor;
    public static MainHandler mainHandler;

    static {
        IndexedThreadFactory threadFactory = new IndexedThreadFactory(3);
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(10);
        // The pool keeps 5 core threads and queues further tasks in the 10-slot queue. It starts
        // more threads, up to 128, only once that queue is full, and extra threads end after 1
        // second idle. With 5 busy threads and 10 queued tasks, the 16th task starts a sixth
        // thread.
        DEFAULT_EXECUTOR = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, linkedBlockingQueue, threadFactory);
        // The field is non-final and volatile, so a pool assigned later is visible to all threads.
        defaultExecutor = DEFAULT_EXECUTOR;
    }

    public AsyncTaskRunner(TaskWorker taskWorker) {
        this.worker = taskWorker;
        this.status = ModernAsyncTask$Status.PENDING;
        this.cancelled = new AtomicBoolean();
        this.taskInvoked = new AtomicBoolean();
        this.callable = new WorkerCallable(this, 1);
        this.futureTask = new FutureTaskImpl(this, this.callable, 1);
        this.completionLatch = new CountDownLatch(1);
    }

    public final void postResult(Object result) {
        MainHandler handler;
        // The class lock makes sure the handler is created only once, even when several tasks post
        // at the same moment. The message itself is sent outside the lock.
        synchronized (AsyncTaskRunner.class) {
            if (mainHandler == null) {
                mainHandler = new MainHandler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // Message code 1 pairs this runner with its result in one AsyncTaskResult. Because the
        // handler runs on the main looper, delivery happens on the main thread.
        Message message = handler.obtainMessage(1, new AsyncTaskResult(this, result));
        message.sendToTarget();
    }
    @Override
    public final void run() {
        // The flag is cleared before the worker runs, so scheduled is already false while
        // executePendingTask executes.
        this.scheduled = false;
        this.worker.executePendingTask();
    }
}
