/*
 * Adapts a resumable continuation for waiting on the object held in mutex, forwarding every call
 * except the two resume paths unchanged to cont. Both resume paths call
 * kotlinx.coroutines.sync.a.w.set with that object and null. Both also pass their own
 * ComposableSwitchLambda handler to cont and ignore the tripleArgFunction they receive.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class MutexLockContinuation implements ContinuationBridge, CancellationWaiter {
    public final kotlinx.coroutines.sync.a mutex;
    public final ResumableContinuation cont;

    public MutexLockContinuation(kotlinx.coroutines.sync.a mutex, ResumableContinuation cont) {
        this.mutex = mutex;
        this.cont = cont;
    }

    @Override
    public final ResumeToken tryResume(Object obj, TripleArgFunction tripleArgFunction) {
        Unit unit = (Unit) obj;
        final kotlinx.coroutines.sync.a lock = this.mutex;
        ResumeToken tryResume = this.cont.tryResume(unit, new ComposableSwitchLambda(lock, this));
        // Cleared only when cont accepted the resume and returned a token. A null token leaves the
        // field as it was, and that null is returned to the caller.
        if (tryResume != null) {
            kotlinx.coroutines.sync.a.w.set(lock, null);
        }
        return tryResume;
    }

    @Override
    public final void onCancellation(PointerSegment pointerSegment, int index) {
        this.cont.onCancellation(pointerSegment, index);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.cont.context;
    }

    @Override
    public final void resumeAfterUnlock(Object obj, TripleArgFunction tripleArgFunction) {
        Unit unit = (Unit) obj;
        // Cleared before completeResume runs, unlike tryResume, which clears only after a token
        // comes back.
        kotlinx.coroutines.sync.a.w.set(this.mutex, null);
        ResumableContinuation continuation = this.cont;
        continuation.completeResume(unit, continuation.resumeMode, new ComposableSwitchLambda(new LambdaDispatcher(1, this.mutex, this), 10));
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return this.cont.cancel(cause);
    }

    @Override
    public final void resumeValue(Object obj) {
        this.cont.resumeValue(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.cont.resumeWith(obj);
    }
}
