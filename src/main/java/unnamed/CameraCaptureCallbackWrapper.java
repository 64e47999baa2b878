/*
 * Wraps a camera2 capture callback in a session-state callback subtype and rejects a null callback
 * at construction, so the stored field is never null.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraCaptureCallbackWrapper extends SessionStateCallback {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CameraCaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        CameraCaptureSession.CaptureCallback callback = captureCallback;
        if (callback == null) {
            // If throwNull returns instead of throwing, the following throw null still ends
            // construction with a NullPointerException.
            NullChecks.throwNull("captureCallback is null");
            throw null;
        }
        this.captureCallback = callback;
    }
}
