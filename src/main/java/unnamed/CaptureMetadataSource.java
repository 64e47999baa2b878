/*
 * Supplies capture metadata (timestamp and the auto-exposure, auto-focus, white-balance and flash
 * states) and turns the flash state into Exif tags. getCaptureResult defaults to null for sources
 * that have no CaptureResult.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData$FlashState;

import java.util.ArrayList;

public interface CaptureMetadataSource {
    default void addExifMetadata(final ExifBuilder exifBuilder) {
        final ArrayList entries = exifBuilder.attributes;
        final CameraCaptureMetaData$FlashState flashState = this.getFlashState();
        // An UNKNOWN flash state writes no Exif tags at all.
        if (flashState == CameraCaptureMetaData$FlashState.UNKNOWN) {
            return;
        }
        // Ordinal 1 maps to 32, ordinal 2 to 0 and ordinal 3 to 1. Any other ordinal logs a
        // warning under the ExifData tag and writes nothing.
        final int ordinal = flashState.ordinal();
        int n;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    DbInsertHelper.warn("ExifData", "Unknown flash state: " + flashState);
                    return;
                }
                n = 1;
            }
            else {
                n = 0;
            }
        }
        else {
            n = 32;
        }
        // Of 32, 0 and 1, only 1 has bit 0 set, so LightSource is written with value 4 only for
        // ordinal 3. Flash is written for ordinals 1, 2 and 3.
        if ((n & 0x1) == 0x1) {
            exifBuilder.setAttribute("LightSource", String.valueOf(4), entries);
        }
        exifBuilder.setAttribute("Flash", String.valueOf(n), entries);
    }

    bn7 getMetadataSource();

    long getTimestampNanos();

    CameraCaptureMetaData$AwbState getAwbState();

    CameraCaptureMetaData$FlashState getFlashState();

    CameraCaptureMetaData$AeState getAeState();

    CameraCaptureMetaData$AfState getAfState();

    /**
     * Returns null by default, so callers must handle a missing result.
     */
    default CaptureResult getCaptureResult() {
        return null;
    }
}
