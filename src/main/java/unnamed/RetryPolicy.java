/*
 * Describes what to do after a failed attempt: retry or not, after how many milliseconds, or
 * finish without failure. The constructor rejects completing without failure while also retrying.
 */
package unnamed;

public final class RetryPolicy {

    public static final RetryPolicy NO_RETRY;
    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE;
    public static final RetryPolicy RETRY_AFTER_DELAY;
    public final boolean completeWithoutFailure;
    public final long delayMillis;
    public final boolean shouldRetry;

    static {
        // Retries after a 500 ms delay.
        RETRY_AFTER_DELAY = new RetryPolicy(true, false, 500L);
        new RetryPolicy(true, false, 100L);
        NO_RETRY = new RetryPolicy(false, false, 0L);
        // Valid because shouldRetry is false, which satisfies the constructor's check.
        COMPLETE_WITHOUT_FAILURE = new RetryPolicy(false, true, 0L);
    }

    public RetryPolicy(boolean shouldRetry, boolean completeWithoutFailure, long delayMillis) {
        this.shouldRetry = shouldRetry;
        this.delayMillis = delayMillis;
        // For example, (true, true, 0) passes false to the check along with its message.
        if (completeWithoutFailure) {
            AbstractValue.check("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }

}
