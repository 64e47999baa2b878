/*
 * Acts as the completion node for one awaited deferred value in an await-all group. A failure
 * resumes the shared continuation with that exception and disposes whatever disposer is stored. A
 * normal finish decrements the group's shared not-completed counter. The handler that brings the
 * counter to zero gathers every deferred's completed value, in array order, and resumes the
 * continuation with that list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Result;

public final class AwaitAllHandler extends JobSupportNode {
    public static final long DISPOSER_OFFSET;
    private volatile Object _disposer$volatile;
    public JobHandle handle;
    public final AwaitAll aggregate;
    public final CancellableContinuation continuation;

    static {
        try {
            // The field offset is resolved once per class so the disposer can be read with
            // volatile semantics through Unsafe instead of through a synchronized accessor.
            DISPOSER_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AwaitAllHandler.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public AwaitAllHandler(AwaitAll awaitAll, CancellableContinuation cancellableContinuation) {
        super();
        this.aggregate = awaitAll;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable th) {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (th != null) {
            // A non-null token means this handler won the resume; otherwise the continuation was
            // already resumed and nothing more happens here.
            ResumeToken tryResumeWithException = cancellableContinuation.tryResume(new FailedState(false, th), null);
            if (tryResumeWithException != null) {
                cancellableContinuation.completeResume(tryResumeWithException);
                // The disposer may still be unset at this point; in that case nothing is disposed.
                Disposer disposer = (Disposer) UnsafeAccess.UNSAFE.getObjectVolatile(this, DISPOSER_OFFSET);
                if (disposer != null) {
                    disposer.dispose();
                    return;
                }
                return;
            }
            return;
        }
        // The atomic decrement lets exactly one handler see zero. With three deferreds the counter
        // goes 3→2→1→0, and only the third finisher builds the result list.
        if (AwaitAll.notCompletedCountUpdater.decrementAndGet(this.aggregate) == 0) {
            DeferredValue[] awaits = this.aggregate.deferreds;
            ArrayList arrayList = new ArrayList(awaits.length);
            for (DeferredValue deferredValue : awaits) {
                arrayList.add(deferredValue.getCompleted());
            }
            Result.Companion companion = Result.Companion;
            cancellableContinuation.resumeWith(arrayList);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
