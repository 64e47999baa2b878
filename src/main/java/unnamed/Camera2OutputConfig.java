/*
 * Wraps a stored camera2 OutputConfiguration and forwards each setter to it.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class Camera2OutputConfig extends OutputConfigCompat {
    public Camera2OutputConfig(Object obj) {
        super(obj);
    }

    @Override // OutputConfigCompat
    public final Object getOutputConfiguration() {
        Object obj = this.outputConfiguration;
        // Every setter goes through this check before casting, so a wrapped object of another type
        // fails here and never reaches the cast.
        ArgumentChecks.checkArgument(obj instanceof OutputConfiguration);
        return obj;
    }

    @Override // OutputConfigCompat
    public final void setDynamicRangeProfile(long profile) {
        ((OutputConfiguration) getOutputConfiguration()).setDynamicRangeProfile(profile);
    }

    @Override // OutputConfigCompat
    public final void setMirrorMode(int i) {
        ((OutputConfiguration) getOutputConfiguration()).setMirrorMode(i);
    }

    @Override // OutputConfigCompat
    public final void setStreamUseCase(long useCase) {
        // A use case of -1 is skipped, so the configuration keeps whatever use case it already
        // had.
        if (useCase == -1) {
            return;
        }
        ((OutputConfiguration) getOutputConfiguration()).setStreamUseCase(useCase);
    }
}
