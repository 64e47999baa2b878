/*
 * Watches completed camera captures and resolves a FlashModeSetter's pending completer once a
 * capture's request shows the torch state that the setter asked for.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashModeCaptureListener implements CaptureCallback {
    public final FlashModeSetter setter;

    public FlashModeCaptureListener(FlashModeSetter setter) {
        this.setter = setter;
    }

    @Override // unnamed.CaptureCallback
    public final boolean onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        FlashModeSetter flashModeSetter = this.setter;
        // Nothing happens when no completion is awaited.
        if (flashModeSetter.pendingCompleter != null) {
            Object obj = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            boolean torchOn = false;
            // Flash mode 2 is the torch mode
            if (obj != null && ((Integer) obj).intValue() == 2) {
                torchOn = true;
            }
            // Completes with null only when the request's torch state matches torchEnabled. It
            // then clears the completer so a later matching capture cannot complete it twice. A
            // missing FLASH_MODE counts as torch off.
            if (torchOn == flashModeSetter.torchEnabled) {
                flashModeSetter.pendingCompleter.b(null);
                flashModeSetter.pendingCompleter = null;
            }
        }
        return false;
    }
}
