package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

/**
 * A capture config provider that returns null for every capture type and argument.
 */
public final class NullCaptureConfigProvider implements CaptureConfigProvider {
    @Override
    public final CaptureConfig getCaptureConfig(UseCaseConfigFactory$CaptureType captureType, int jpeg) {
        return null;
    }
}
