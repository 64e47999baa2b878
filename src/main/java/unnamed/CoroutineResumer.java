/*
 * Bridges a CoroutineTask to a ResumableCallback. Both completion paths unwrap the result with
 * AbstractEncoder.unwrapResult, but i resumes the intercepted continuation through ChatUiUtils
 * while j calls resumeWith directly on the current thread.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class CoroutineResumer extends CoroutineTask implements CallerStackFrame {
    public final ResumableCallback continuation;

    public CoroutineResumer(ResumableCallback continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean L() {
        return true;
    }

    public void onResumeCancelled() {
    }

    @Override
    public final CallerStackFrame getCallerFrame() {
        // The wrapped continuation serves as the caller frame only when it implements
        // CallerStackFrame; otherwise this returns null.
        ResumableCallback continuation = this.continuation;
        if (continuation instanceof CallerStackFrame) {
            return (CallerStackFrame) continuation;
        }
        return null;
    }

    @Override
    public void i(Object obj) {
        ChatUiUtils.resumeContinuation(CoroutineIntrinsics.intercepted(this.continuation), AbstractEncoder.unwrapResult(obj));
    }

    @Override
    public void j(Object obj) {
        this.continuation.resumeWith(AbstractEncoder.unwrapResult(obj));
    }
}
