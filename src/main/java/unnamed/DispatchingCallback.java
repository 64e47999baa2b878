/*
 * Routes session callbacks to behavior chosen by a kind code and a target object. Kind 1 stores
 * capture results on a holder, kind 2 forwards configuration to each use case's callbacks, and
 * kind 0 handles disconnection on a scheduled executor. Other kind and callback pairs do nothing.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public final class DispatchingCallback extends SessionStateCallback {
    public final int kind;
    public final Object target;

    public DispatchingCallback(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onConfigured(int i, CaptureMetadataSource captureMetadataSource) {
        switch (this.kind) {
            case 1: {
                CaptureSessionHolder captureSessionHolder = (CaptureSessionHolder) this.target;
                // The closed check and the insert run under the holder's lock, so they happen as
                // one step. Results are keyed by the source's timestamp in nanoseconds, and
                // dispatch runs right after each insert.
                synchronized (captureSessionHolder.lock) {
                    if (!captureSessionHolder.closed) {
                        captureSessionHolder.captureResults.put(captureMetadataSource.getTimestampNanos(), new CaptureResultWrapper(captureMetadataSource));
                        captureSessionHolder.dispatchResults();
                    }
                }
                return;
            }
            case 2:
                for (androidx.camera.core.f useCase : (HashSet<androidx.camera.core.f>) ((ImageCaptureListener) this.target).useCases) {
                    CameraSessionConfig cameraSessionConfig = useCase.m;
                    for (SessionStateCallback callback : (List<SessionStateCallback>) cameraSessionConfig.parameters.callbacks) {
                        // Each callback gets the same source wrapped with -1 and its own config's
                        // tag, so every use case sees its own tag.
                        callback.onConfigured(i, new TokenRecord(captureMetadataSource, -1L, cameraSessionConfig.parameters.tag));
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onDisconnected(int i) {
        switch (this.kind) {
            case 0:
                // Hands the work to a deferred task on the scheduled executor instead of running
                // it inline. Kind 0 is the only kind that reacts to disconnection.
                FlowBuilder.scheduledExecutor().execute(new DeferredTask(this, 12));
                return;
            default:
                return;
        }
    }
}
