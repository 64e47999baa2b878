/*
 * Rebuilds a camera's capture pipeline when a result arrives. It does nothing when no camera is
 * attached. Otherwise it clears the old pipeline and builds a new one from the stored session
 * name, tag, config and two stream specs. It installs that as the session config and signals a
 * reset. Last, after the main-thread check, it notifies every use case the tracker holds.
 */
package unnamed;

import java.util.HashSet;

public final class CameraSessionTask implements ResultListener {
    public final CamcorderMediaRecorderImpl camera;
    public final String sessionName;
    public final String tag;
    public final DataConfig config;
    public final StreamSpec surface;
    public final StreamSpec surfaceCopy;

    public CameraSessionTask(CamcorderMediaRecorderImpl cc, String svgName, String svgPath, DataConfig svgConfig, StreamSpec svgTransform, StreamSpec svgTransformCopy) {
        this.camera = cc;
        this.sessionName = svgName;
        this.tag = svgPath;
        this.config = svgConfig;
        this.surface = svgTransform;
        this.surfaceCopy = svgTransformCopy;
    }

    @Override
    public final void onResult(ResultDispatcher result) {
        // A result with no camera attached is dropped, so the pipeline is neither cleared nor
        // rebuilt.
        if (this.camera.getCamera() == null) return;
        this.camera.clearPipeline();
        // The new pipeline is built from the fields fixed at construction, so each rebuild uses
        // the same inputs.
        this.camera.updateSessionConfig(this.camera.createPipeline(this.sessionName, this.tag, this.config, this.surface, this.surfaceCopy));
        this.camera.notifyReset();
        UseCaseTracker tracker = this.camera.useCaseTracker;
        // The check runs before the tracker's use-case set is walked and each use case is
        // notified.
        MainThreadChecks.checkMainThread();
        for (androidx.camera.core.f useCase : (HashSet<androidx.camera.core.f>) tracker.useCases) {
            tracker.notifyUseCase(useCase);
        }
    }
}
