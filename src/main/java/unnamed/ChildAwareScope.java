/*
 * Coroutine resumer that does not count a ChildCancelledException from a child as its own failure.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildAwareScope extends CoroutineResumer {

    @Override
    public final boolean handleChildFailure(Throwable th) {
        return th instanceof ChildCancelledException || cancelWithCause(th);
    }

    public ChildAwareScope(ResumableCallback resumableCallback, CoroutineContext coroutineContext) {
        super(resumableCallback, coroutineContext);
    }
}
