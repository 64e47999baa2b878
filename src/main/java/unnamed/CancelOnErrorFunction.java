/*
 * A one-argument callback that takes a Throwable, cancels the held API call and returns Unit. The
 * variant selects a switch branch, but every branch makes the same cancel call, so its value does
 * not change behaviour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnErrorFunction implements Function1 {
    public final int variant;
    public final ApiCall apiCall;

    public CancelOnErrorFunction(ApiCall apiCall, int i) {
        this.variant = i;
        this.apiCall = apiCall;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        ApiCall apiCall = this.apiCall;
        // The cast throws ClassCastException for a non-Throwable argument; the value is otherwise
        // unused.
        Throwable it = (Throwable) obj;
        switch (i) {
            case 0:
                apiCall.cancel();
                return Unit.INSTANCE;
            case 1:
                apiCall.cancel();
                return Unit.INSTANCE;
            case 2:
                apiCall.cancel();
                return Unit.INSTANCE;
            default:
                apiCall.cancel();
                return Unit.INSTANCE;
        }
    }
}
