/*
 * Holds zero-shutter-lag capture state for one camera. The constructor reads the camera's
 * capability list to learn whether private reprocessing is offered, records whether a
 * ZslDisablerQuirk is registered, and creates an empty image buffer. The remaining references
 * start null and both start flags start false.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageWriter;

import androidx.camera.camera2.internal.compat.quirk.ZslDisablerQuirk;

public final class CameraZslController {
    public RequestBuilder requestBuilder;
    public ZslPolicy zslPolicy;
    public DispatchingCallback captureCallback;
    public ImageWriter imageWriter;
    public boolean isStarted;
    public boolean isStarting;
    public boolean hasReprocessingCapability;
    public boolean zslQuirkDisabled;
    public final CameraCharacteristicsWrapper characteristics;
    public final ZslBuffer zslBuffer;

    public CameraZslController(CameraCharacteristicsWrapper cameraCharacteristics) {
        this.isStarted = false;
        this.isStarting = false;
        this.hasReprocessingCapability = false;
        this.zslQuirkDisabled = false;
        this.characteristics = cameraCharacteristics;
        int[] iArr = (int[]) cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean z = false;
        // A null capability array leaves reprocessing off; otherwise the scan stops at the first
        // entry equal to 4.
        if (iArr != null) {
            int length = iArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                // 4 is REQUEST_AVAILABLE_CAPABILITIES_PRIVATE_REPROCESSING
                if (iArr[i] == 4) {
                    z = true;
                    break;
                }
                i++;
            }
        }
        this.hasReprocessingCapability = z;
        // Kept apart from the capability flag, so a device can offer reprocessing and still have
        // the quirk set.
        this.zslQuirkDisabled = QuirkSettings.INSTANCE.getQuirk(ZslDisablerQuirk.class) != null;
        this.zslBuffer = new ZslBuffer(new ExceptionThrowers(19));
    }
}
