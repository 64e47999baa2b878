/*
 * Bridges a service call into a Kotlin suspend function. adapt takes the caller's continuation
 * from the last argument, wraps it in a cancellable continuation, and enqueues the adapted call
 * with a callback that resumes it. It then returns either the ready result or the suspension
 * marker.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.Call;

public final class SuspendCallAdapter extends BaseCallAdapter {
    public final ServiceCallAdapter responseAdapter;

    public SuspendCallAdapter(ServiceRequestFactory requestFactory, Call.Factory callFactory, BodyConverter1 bodyConverter, ServiceCallAdapter responseAdapter) {
        super(requestFactory, callFactory, bodyConverter);
        this.responseAdapter = responseAdapter;
    }

    @Override
    public final Object adapt(ServiceCall serviceCall, Object[] args) {
        Object obj;
        BaseBodyConverterCompletable baseBodyConverterCompletable = (BaseBodyConverterCompletable) this.responseAdapter.adapt(serviceCall);
        // The continuation is taken from the last argument, so args must not be empty.
        ResumableCallback resumableCallback = (ResumableCallback) args[args.length - 1];
        try {
            CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsJvm.intercepted(resumableCallback));
            cancellableContinuation.initCancellability();
            // Cancelling the coroutine hands the adapted call to CancelOnErrorFunction.
            cancellableContinuation.invokeOnCancellation(new CancelOnErrorFunction(baseBodyConverterCompletable, 3));
            baseBodyConverterCompletable.enqueue(new ContinuationCallback(cancellableContinuation));
            obj = cancellableContinuation.getResult();
        } catch (Exception e) {
            // A failure thrown while setting up is passed to suspendAndThrow along with the
            // continuation, and the method then reports that it suspended.
            retrofit2.KotlinExtensions.suspendAndThrow(e, resumableCallback);
            obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return obj;
    }
}
