/*
 * Starts a coroutine block when run is called. The constructor creates the coroutine for block
 * without interception, with this object as both receiver and completion; run then intercepts it
 * and resumes it with Unit. If starting throws, the failure is reported to this coroutine through
 * resumeWith and then rethrown unchecked.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

public final class CoroutineRunner extends BaseCoroutine {
    public final ResumableCallback coroutine;

    public CoroutineRunner(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.coroutine = CoroutineIntrinsics.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void run() {
        Throwable error;
        try {
            ResumableCallback coroutine = this.coroutine;
            try {
                ResumableCallback intercepted = CoroutineIntrinsics.intercepted(coroutine);
                DefaultConstructorHolder result = Result.b;
                ChatUiUtils.resumeContinuation(intercepted, Unit.INSTANCE);
                return;
            } catch (Throwable e) {
                error = e;
            }
            // A DispatchException is replaced by the throwable read from it, so both resumeWith
            // and the rethrow see that throwable instead of the wrapper.
            if (error instanceof DispatchException) {
                error = ((DispatchException) error).a;
            }
            DefaultConstructorHolder result = Result.b;
            resumeWith(new Result.Failure(error));
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
