/*
 * Queues one more attempt. Running it posts a new androidx.camera.core.a to the stored executor,
 * with the attempt count raised by one and every other stored value passed on unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RetryRunnable implements Runnable {
    public final androidx.camera.core.b callback;
    public final Executor executor;
    public final long startTime;
    public final int attempt;
    public final Context context;
    public final androidx.concurrent.futures.b completer;

    public RetryRunnable(int attempt, long startTime, Context context, androidx.camera.core.b callback, androidx.concurrent.futures.b completer, Executor executor) {
        this.callback = callback;
        this.executor = executor;
        this.startTime = startTime;
        this.attempt = attempt;
        this.context = context;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Executor executor = this.executor;
        // Goes through execute rather than running the next step inline, so it runs on that
        // executor. An attempt of 2 here becomes 3 in the new object.
        executor.execute(new androidx.camera.core.a(this.attempt + 1, this.startTime, this.context, this.callback, this.completer, executor));
    }
}
