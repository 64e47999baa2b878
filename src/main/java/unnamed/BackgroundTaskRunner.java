/*
 * Holds a four-thread executor built with NamedThreadFactory, a Handler slot and a lock object.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundTaskRunner extends BaseViewModel {
    public final ExecutorService executor;
    /**
     * Volatile, so a Handler assigned on one thread is visible to other threads without taking the
     * lock.
     */
    public volatile Handler mainHandler;
    public final Object lock = new Object();

    public BackgroundTaskRunner() {
        // Fixed pool of four worker threads
        this.executor = Executors.newFixedThreadPool(
                4,
                new NamedThreadFactory(1)
        );
    }

}
