/*
 * Camera future helper whose two untyped fields are read differently by each method. apply treats
 * them as a camera control and a list of capture configs, then queues a JPEG snapshot on the GL
 * processor and returns a future for it. attachCompleter treats them as an Executor and a
 * Function0 and runs the function there, guarded by a flag shared with the completer's
 * cancellation listener.
 */
package unnamed;

import androidx.work.DirectExecutor;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TakePictureFutureTask implements AsyncFunction, ThrowingFunction {
    /**
     * A DelegatingCameraControl in apply, an Executor in attachCompleter.
     */
    public final Object source;
    /**
     * An ArrayList of CaptureConfig in apply, a Function0 in attachCompleter.
     */
    public final Object args;

    public TakePictureFutureTask(Object obj, Object obj2) {
        this.source = obj;
        this.args = obj2;
    }

    @Override
    public PendingFuture apply(Object obj) {
        DelegatingCameraControl camera = (DelegatingCameraControl) this.source;
        ArrayList arrayList = (ArrayList) this.args;
        PipelineOwner owner = (PipelineOwner) camera.fallbackDelegate;
        // Only the first capture config is read, so the list must not be empty or get(0) throws.
        OptionsConfig jpegOptions = ((CaptureConfig) arrayList.get(0)).options;
        ConfigOption jpegOption = CaptureConfig.JPEG_QUALITY;
        // Quality 100 and, below, rotation 0 stay in place when retrieveOption throws
        // IllegalArgumentException for an unset option.
        Object jpegQualityValue = 100;
        try {
            jpegQualityValue = jpegOptions.retrieveOption(jpegOption);
        } catch (IllegalArgumentException e) {
            // Missing option keeps the default.
        }
        // Unboxing requires the stored option to be an Integer; any other type throws
        // ClassCastException.
        int jpegQuality = (Integer) jpegQualityValue;
        OptionsConfig rotationOptions = ((CaptureConfig) arrayList.get(0)).options;
        ConfigOption rotationOption = CaptureConfig.ROTATION_DEGREES;
        Object rotationValue = 0;
        try {
            rotationValue = rotationOptions.retrieveOption(rotationOption);
        } catch (IllegalArgumentException e) {
            // Missing option keeps the default.
        }
        int rotationDegrees = (Integer) rotationValue;
        MultiTypeHolder multiTypeHolder = ((ProcessingSession) owner.session).processorPair;
        // With no processor pair, the pipeline is not ready and an already-failed future is
        // returned instead.
        if (multiTypeHolder != null) {
            GlProcessor processor = (GlProcessor) multiTypeHolder.second;
            androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
            completer.c = new SettableResult();
            CompleterFuture future = new CompleterFuture(completer);
            completer.b = future;
            completer.a = ViewUtils.class;
            try {
                SnapshotRequest request = new SnapshotRequest(jpegQuality, rotationDegrees, completer);
                // The snapshot request runs through the processor's executeSafely;
                // FailureForwarder is given the completer for the failure path.
                processor.executeSafely(new ProcessorTask(3, processor, request), new FailureForwarder(completer, 0));
                completer.a = "DefaultSurfaceProcessor#snapshot";
            } catch (Exception e) {
                // A failure while building or queueing the request fails the returned future
                // instead of escaping apply.
                future.setException(e);
            }
            return FutureHelpers.wrapFuture(future);
        }
        return new FailedFuture(new Exception("Failed to take picture: pipeline is not ready."), 1);
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.b bVar) {
        Executor executor = (Executor) this.source;
        Function0 function0 = (Function0) this.args;
        // Shared between the cancellation listener and the queued task.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // Registered with the direct executor, so the listener runs on whichever thread completes
        // or cancels the future.
        bVar.a(new CancellationFlagSetter(atomicBoolean, 1), DirectExecutor.INSTANCE);
        // The function runs later on the given executor; the method itself returns Unit right
        // away.
        executor.execute(new GuardedInvocation(atomicBoolean, bVar, function0, 1));
        return Unit.INSTANCE;
    }
}
