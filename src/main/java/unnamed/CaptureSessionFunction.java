/*
 * Runs a capture session once an upstream future completes; the Void input is ignored. It opens a
 * session on the repository's controller with offset, count and limit, and a request for count
 * items starts a chained future. ItemCaptureFunction then processes that result asynchronously on
 * the session's executor. A DeferredTask listener is attached on the same executor.
 */
package unnamed;

import java.util.ArrayList;

public final class CaptureSessionFunction implements ThrowingFunction {
    public final ImageRepository source;
    public final ArrayList items;
    public final int offset;
    public final int count;
    public final int limit;

    public CaptureSessionFunction(ImageRepository imageRepository, ArrayList arrayList, int i, int i2, int i3) {
        this.source = imageRepository;
        this.items = arrayList;
        this.offset = i;
        this.count = i2;
        this.limit = i3;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Void useless = (Void) obj;
        CameraSessionController cameraSessionController = this.source.sessionController;
        int i = this.offset;
        int i2 = this.count;
        CameraRequestHolder cameraRequestHolderOpenSession = cameraSessionController.openSession(i, i2, this.limit);
        // The request is created before the transform is chained, so ItemCaptureFunction receives
        // the request's result as its input.
        ChainedFuture initialLoader = ChainedFuture.from(cameraRequestHolderOpenSession.createRequest(i2));
        ItemCaptureFunction itemCaptureFunction = new ItemCaptureFunction(i2, cameraRequestHolderOpenSession, this.items);
        androidx.camera.core.impl.utils.executor.b executor = cameraRequestHolderOpenSession.executor;
        ChainedFuture dispatcher = DialogShower.transformAsync(initialLoader, itemCaptureFunction, executor);
        // The caller receives the transformed chain. The DeferredTask listener's own work does not
        // change that future's value.
        dispatcher.addListener(new DeferredTask(cameraRequestHolderOpenSession, 8), executor);
        return DialogShower.toListenableFuture(dispatcher);
    }
}
