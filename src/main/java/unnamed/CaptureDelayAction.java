/*
 * One small object serves two unrelated callbacks, and each reads target and position its own way.
 * apply treats target as a CameraRequestHolder and passes position to checkCaptureResult. perform
 * treats target as a SideSheetBehavior and passes position to its e method.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class CaptureDelayAction implements ThrowingFunction, AccessibilityCommand {
    public final Object target;
    public final int position;

    public CaptureDelayAction(Object obj, int i) {
        this.target = obj;
        this.position = i;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        final CameraRequestHolder cameraRequestHolder = (CameraRequestHolder) this.target;
        final TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        // 5000000000 ns is 5 seconds. The holder's timeout is set only when the check passes, but
        // the result is transformed either way.
        if (CameraSessionController.checkCaptureResult(totalCaptureResult, this.position)) {
            cameraRequestHolder.timeoutNanos = 5000000000L;
        }
        return cameraRequestHolder.transformer.transform(totalCaptureResult);
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        sideSheetBehavior.e(this.position);
        // Returns true unconditionally, which reports the command as handled.
        return true;
    }
}
