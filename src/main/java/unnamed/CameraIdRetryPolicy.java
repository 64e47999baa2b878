/*
 * Retry strategy built in two layers chosen by mode. Mode 1 delegates to a TimeoutRetryPolicy that
 * wraps a DefaultRetryPolicy with the same delay, and any other mode wraps a fresh mode-1
 * instance. For modes 0 and 1, the timeout and the basic retry verdict both come from that
 * innermost TimeoutRetryPolicy. Mode 0 reaches that policy through the wrapped instance and maps
 * its verdict onto fixed RetryPolicy constants. When the inner policy gives up on a camera ID list
 * error that reports a positive count, mode 0 ends initialization without failure.
 */
package unnamed;

import androidx.camera.core.impl.CameraValidator$CameraIdListIncorrectException;

/**
 * Retry policy used while initializing the cameras; mode 0 also handles an incomplete camera ID list.
 */
public final class CameraIdRetryPolicy implements RetryStrategy {

    /**
     * Mode 0 adds the camera ID list handling on top of a mode-1 delegate; mode 1 is the plain
     * timeout policy.
     */
    public final int mode;

    public final RetryStrategy delegate;

    /**
     * Example: new CameraIdRetryPolicy(500, 0) sets delegate to CameraIdRetryPolicy(500, 1), whose
     * delegate is TimeoutRetryPolicy(500, DefaultRetryPolicy(500)); the recursion stops at mode 1.
     */
    public CameraIdRetryPolicy(long retryDelayMillis, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.delegate = new TimeoutRetryPolicy(retryDelayMillis, new DefaultRetryPolicy(retryDelayMillis));
                return;
            default:
                this.delegate = new CameraIdRetryPolicy(retryDelayMillis, 1);
                return;
        }
    }

    @Override
    public final long getRetryTimeout() {
        switch (this.mode) {
            case 0:
                // Two casts follow the chain the constructor builds for mode 0 down to the timeout
                // policy.
                return ((TimeoutRetryPolicy) ((CameraIdRetryPolicy) delegate).delegate).timeoutMillis;
            default:
                return ((TimeoutRetryPolicy) delegate).timeoutMillis;
        }
    }

    @Override
    public final RetryPolicy evaluateRetry(ExecutionState executionState) {
        switch (this.mode) {
            case 0: {
                RetryPolicy retryPolicy;
                TimeoutRetryPolicy retryPolicyInjector = (TimeoutRetryPolicy) ((CameraIdRetryPolicy) delegate).delegate;
                // Only the shouldRetry flag of the inner result is used; the constants below
                // replace the rest of that result.
                if (!retryPolicyInjector.evaluateRetry(executionState).shouldRetry) {
                    Throwable throwable = (Throwable) executionState.error;
                    if (throwable instanceof CameraValidator$CameraIdListIncorrectException) {
                        DbInsertHelper.warn("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                        // The warning above is logged even when this count is zero, and only a
                        // positive count skips NO_RETRY.
                        if (((CameraValidator$CameraIdListIncorrectException) throwable).a > 0) {
                            return RetryPolicy.COMPLETE_WITHOUT_FAILURE;
                        }
                    }
                    retryPolicy = RetryPolicy.NO_RETRY;
                } else {
                    retryPolicy = RetryPolicy.RETRY_AFTER_DELAY;
                }
                return retryPolicy;
            }
            default:
                return ((TimeoutRetryPolicy) delegate).evaluateRetry(executionState);
        }
    }
}
