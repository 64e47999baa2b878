/*
 * Ignores its input and asks the repository's session controller for a capture with the stored
 * index, size and timeout. It wraps that capture with the controller's executor in a CaptureJob
 * and returns DialogShower.toFuture's result.
 */
package unnamed;

public final class ExecutorSubmitFunction implements ThrowingFunction {
    public final ImageRepository executorHolder;
    public final int index;
    public final int executorSize;
    public final int timeout;

    public ExecutorSubmitFunction(ImageRepository imageRepository, int index, int executorSize, int timeout) {
        this.executorHolder = imageRepository;
        this.index = index;
        this.executorSize = executorSize;
        this.timeout = timeout;
    }

    @Override
    public final yk4 apply(Object obj) {
        CameraSessionController controller = this.executorHolder.sessionController;
        int size = this.executorSize;
        return DialogShower.toFuture(new CaptureJob(controller.createCapture(this.index, size, this.timeout), (androidx.camera.core.impl.utils.executor.b) controller.executor, size));
    }
}
