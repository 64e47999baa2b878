/*
 * Runs the steps before and after a still capture. Pre-capture asks the camera control to prepare
 * for the configured capture mode and maps that future's result on the given executor.
 * Post-capture resets the capture control and returns a future that ends when the reset returns or
 * fails with the reset's exception.
 */
package unnamed;

public final class CapturePipeline implements CapturePipelineStages {
    public final CaptureControl cameraControl;
    public final androidx.camera.core.impl.utils.executor.b executor;
    public final int captureMode;

    public CapturePipeline(CaptureControl cameraControl, androidx.camera.core.impl.utils.executor.b executor, int captureMode) {
        this.cameraControl = cameraControl;
        this.executor = executor;
        this.captureMode = captureMode;
    }

    @Override
    public final ListenableFuture invokePreCapture() {
        CameraLogger.debug("Camera2CapturePipeline", "invokePreCapture");
        ListenableFuture future = cameraControl.prepareCapture(captureMode);
        // The prepare future is wrapped in a chain and transformed asynchronously on executor by
        // MappingFunction(11), so callers see the mapped value, not the raw prepare result.
        return FutureUtils.transformAsync(FutureChain.from(future), new AsyncFunctionAdapter(new MappingFunction(11)), executor);
    }

    @Override
    public final ListenableFuture invokePostCapture() {
        androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
        completer.c = new CancellationFuture();
        // The returned future is tied to the completer before the reset runs, so an exception
        // thrown by the reset fails this same future instead of leaving the method.
        CompleterFuture future = new CompleterFuture(completer);
        completer.b = future;
        completer.a = PostCaptureResolver.class;
        try {
            cameraControl.captureControl.reset();
            completer.b(null);
            completer.a = "invokePostCaptureFuture";
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
