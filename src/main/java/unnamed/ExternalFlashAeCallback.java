/*
 * Checks capture results to learn when an external flash auto-exposure mode change has taken
 * effect. A result counts only when its AE mode state matches the control's externalFlashEnabled
 * flag and ImageRepository.isSessionUpdated accepts it for the stored timestamp. In that case the
 * completer is resolved with null and true is returned.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class ExternalFlashAeCallback implements CaptureResultCheck {
    public final MeteringControl control;
    public final long timestampNanos;
    public final androidx.concurrent.futures.b completer;

    public ExternalFlashAeCallback(MeteringControl meteringControl, long timestampNanos, androidx.concurrent.futures.b completer) {
        this.control = meteringControl;
        this.timestampNanos = timestampNanos;
        this.completer = completer;
    }

    @Override // unnamed.CaptureResultCheck
    public final boolean checkResult(TotalCaptureResult totalCaptureResult) {
        // The comparison with 5 is what the log reports as isAeModeExternalFlash. intValue()
        // throws NullPointerException if the result carries no AE mode.
        boolean z = totalCaptureResult.get(CaptureResult.CONTROL_AE_MODE).intValue() == 5;
        DbInsertHelper.i("FocusMeteringControl", "enableExternalFlashAeMode: isAeModeExternalFlash = " + z);
        // Returning false leaves the completer unresolved, so a later result can still be checked.
        if (z != this.control.externalFlashEnabled || !ImageRepository.isSessionUpdated(totalCaptureResult, this.timestampNanos)) {
            return false;
        }
        DbInsertHelper.i("FocusMeteringControl", "enableExternalFlashAeMode: session updated with isAeModeExternalFlash = " + z);
        this.completer.b(null);
        return true;
    }
}
