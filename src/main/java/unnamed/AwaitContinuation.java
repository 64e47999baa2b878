/*
 * A cancellable continuation bound to a deferred. When asked why it failed, it reports the
 * deferred's own failure cause before falling back to the job's cancellation exception.
 */
package unnamed;

public final class AwaitContinuation extends CancellableContinuationBase {
    public final kotlinx.coroutines.d deferred;

    public AwaitContinuation(ResumableCallback callback, kotlinx.coroutines.d deferred) {
        super(1, callback);
        this.deferred = deferred;
    }

    @Override
    public final Throwable getFailure(kotlinx.coroutines.d job) {
        // Precedence: a root cause from a finishing state wins, then a failed state's cause, and
        // otherwise the job's cancellation exception.
        Object state = deferred.F();
        if (state instanceof FinishingState) {
            Throwable cause = ((FinishingState) state).getRootCause();
            if (cause != null) return cause;
        }
        if (state instanceof FailedState) {
            return ((FailedState) state).cause;
        }
        return job.getCancellationException();
    }

    @Override
    public final String getDebugName() {
        return "AwaitContinuation";
    }
}
