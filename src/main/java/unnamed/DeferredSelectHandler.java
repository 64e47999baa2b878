/*
 * Job node whose onCancellation passes the value of deferred.F() to selectInstance.g: a
 * FailedState goes as is, and any other value is first unboxed by ActionEvent.unboxState.
 */
package unnamed;

public final class DeferredSelectHandler extends JobSupportNode {
    public final kotlinx.coroutines.d deferred;
    public final kotlinx.coroutines.selects.b selectInstance;

    public DeferredSelectHandler(kotlinx.coroutines.d deferred, kotlinx.coroutines.selects.b selectInstance) {
        this.deferred = deferred;
        this.selectInstance = selectInstance;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        Object state = this.deferred.F();
        if (!(state instanceof FailedState)) {
            state = ActionEvent.unboxState(state);
        }
        this.selectInstance.g(this.deferred, state);
    }
}
