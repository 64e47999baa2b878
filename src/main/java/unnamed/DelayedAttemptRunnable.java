/*
 * Runs one delayed retry on a RealtimeFetcher, holding the fetcher's lock while it starts both a
 * fetch and a cache read.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedAttemptRunnable implements Runnable {
    public final RealtimeFetcher fetcher;

    public final int remainingAttempts;

    public final long attemptValue;

    @Override
    public final void run() {
        RealtimeFetcher fetcher = this.fetcher;
        int i = this.remainingAttempts;
        long j = this.attemptValue;
        synchronized (fetcher) {
            // The attempt number sent is 3 minus what is left after this attempt:
            // remainingAttempts 3 gives attempt 1, and 1 gives attempt 3.
            int coDecompanionImplementationsCount = i - 1;
            Task currentEntry = ((FetchHandler) fetcher.fetchHandler).fetchWithAttempt(3 - coDecompanionImplementationsCount);
            Task b = ((ConfigCache) fetcher.configCache).get();
            // The completion runs on the fetcher's executor once both tasks finish, whether or not
            // they succeed, and receives the reduced count.
            Tasks.whenAllComplete(currentEntry, b).continueWithTask((ScheduledExecutorService) fetcher.executor, new FetchCompletion(fetcher, currentEntry, b, j, coDecompanionImplementationsCount));
        }
    }

    public DelayedAttemptRunnable(RealtimeFetcher fetcher, int i, long j) {
        this.fetcher = fetcher;
        this.remainingAttempts = i;
        this.attemptValue = j;
    }
}
