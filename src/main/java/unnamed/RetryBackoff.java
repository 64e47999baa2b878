package unnamed;

import android.os.SystemClock;

/**
 * Computes retry delays that grow with the time elapsed since the first request.
 */
public final class RetryBackoff {
    public final androidx.camera.camera2.internal.h connectionMonitor;
    public final long fixedIntervalMs;

    // Time of the first delay request in the connected state; -1 until then.
    public long firstSeenTimeMs = -1;

    /**
     * @param fixedIntervalMs When > 0, caps the value returned by getMaxDelayMs.
     */
    public RetryBackoff(
            androidx.camera.camera2.internal.h connectionMonitor,
            long fixedIntervalMs) {
        this.connectionMonitor = connectionMonitor;
        this.firstSeenTimeMs = -1;
        this.fixedIntervalMs = fixedIntervalMs;
    }

    /**
     * Returns the number of milliseconds to wait before the next retry attempt.
     *
     * When connectionMonitor.c() is false: 700 ms.
     * Otherwise: 1 s for the first 2 min, 2 s for the next 3 min, then 4 s.
     */
    public int getRetryDelayMs() {
        if (!connectionMonitor.c()) {
            return 700;
        }

        // Time-based schedule.
        final long now = SystemClock.uptimeMillis();
        // The start time is fixed on the first connected call and never reset, so later calls keep
        // counting from it.
        long firstSeen = firstSeenTimeMs;
        if (firstSeen == -1) {
            firstSeen = now;
            firstSeenTimeMs = now;
        }
        // uptimeMillis pauses in deep sleep, so sleep time does not advance the schedule. Bounds
        // are inclusive: exactly 120000 ms still yields 1000.
        long elapsedTime = now - firstSeen;
        if (elapsedTime <= 120000) {
            // first 2 minutes: 1 second
            return 1000;
        } else if (elapsedTime <= 300000) {
            // next 3 minutes (2-5 minutes): 2 seconds
            return 2000;
        } else {
            return 4000;
        }
    }

    /**
     * Returns the maximum delay in milliseconds: 10 s when connectionMonitor.c() is false,
     * 30 min otherwise, capped by fixedIntervalMs when it is positive.
     */
    public int getMaxDelayMs() {
        // Example: fixedIntervalMs 5000 gives 5000 in both branches; 60000 gives 10000 here and
        // 60000 below; 0 or less gives the plain limit.
        if (!connectionMonitor.c()) {
            return fixedIntervalMs > 0 ? Math.min((int) fixedIntervalMs, 10000) : 10000;
        } else {
            return fixedIntervalMs > 0 ? Math.min((int) fixedIntervalMs, 1800000) : 1800000;
        }
    }
}
