/*
 * CameraInterface wrapper over another camera that forwards capture events to a separate listener
 * and exposes wrapped versions of the analysis use case and camera info. Camera control passes
 * straight through to the wrapped camera. isPaused always returns false, and attaching or
 * detaching use cases throws UnsupportedOperationException. The wrappers are built once in the
 * constructor from the values the camera returns at that moment.
 */
package unnamed;

import androidx.camera.core.UseCase;

import java.util.ArrayList;

public final class VirtualCamera implements CameraInterface {
    public final CameraInterface camera;
    public final CaptureListener listener;
    public final DelegatingCameraControl analyzerFlow;
    public final VirtualOffsetTracker cameraInfo;

    public VirtualCamera(CameraInterface cameraInterface, CaptureListener captureListener, StreamSharingControl sharingControl) {
        this.camera = cameraInterface;
        this.listener = captureListener;
        // The analysis use case is wrapped together with the sharing control, so
        // getAnalysisUseCase returns this delegate rather than the camera's own object.
        this.analyzerFlow = new DelegatingCameraControl(cameraInterface.getAnalysisUseCase(), sharingControl);
        this.cameraInfo = new VirtualOffsetTracker(cameraInterface.getCameraInfo());
    }

    @Override // unnamed.CameraInterface
    public final void attachUseCases(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override // unnamed.CameraInterface
    public final void detachUseCases(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void onCaptureError(UseCase useCase) {
        // Each capture callback runs CameraLogger.checkThread before passing the use case on to
        // the listener.
        CameraLogger.checkThread();
        this.listener.onCaptureError(useCase);
    }

    @Override
    public final void onImageCaptured(UseCase useCase) {
        CameraLogger.checkThread();
        this.listener.onImageCaptured(useCase);
    }

    @Override
    public final void onImageReady(UseCase useCase) {
        CameraLogger.checkThread();
        this.listener.onImageReady(useCase);
    }

    @Override
    public final void onImageSaved(UseCase useCase) {
        CameraLogger.checkThread();
        this.listener.onImageSaved(useCase);
    }

    @Override // unnamed.CameraInterface
    public final CameraStateSource getCameraControl() {
        return this.camera.getCameraControl();
    }

    @Override // unnamed.CameraInterface
    public final boolean isPaused() {
        return false;
    }

    @Override // unnamed.CameraInterface
    public final FeedCallback getAnalysisUseCase() {
        return this.analyzerFlow;
    }

    @Override // unnamed.CameraInterface
    public final WorkDataSource getCameraInfo() {
        return this.cameraInfo;
    }
}
