/*
 * Wraps one boolean quirk flag, chosen at construction, and uses it to gate checks over Camera2
 * capture requests. A static helper rebuilds a capture configuration with flash forced off. The
 * int constructors pick which quirk the flag reflects. The no-argument constructor leaves the flag
 * false, so both checks then return false.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class CameraFlashQuirks {
    public boolean hasFlashQuirk;

    /**
     * 4 reads SurfaceOrderQuirk from the core registry, 5 reads
     * TorchIsClosedAfterImageCapturingQuirk, and any other value reads
     * StillCaptureFlashStopRepeatingQuirk. The flag is true when that quirk is present.
     */
    public CameraFlashQuirks(int i) {
        switch (i) {
            case 4:
                this.hasFlashQuirk = CoreQuirkRegistry.quirks.get(SurfaceOrderQuirk.class) != null;
                return;
            case 5:
                this.hasFlashQuirk = QuirkRegistry.quirks.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                return;
            default:
                this.hasFlashQuirk = ((StillCaptureFlashStopRepeatingQuirk) QuirkRegistry.quirks.get(StillCaptureFlashStopRepeatingQuirk.class)) != null;
                return;
        }
    }

    /**
     * Copies the template type, surfaces and implementation options into a fresh builder. It then
     * adds one more option set that puts FLASH_MODE at 0, which is FLASH_MODE_OFF.
     */
    public static CaptureConfig withFlashOff(CaptureConfig captureConfig) {
        CameraSessionController cameraSessionController = new CameraSessionController();
        cameraSessionController.templateType = captureConfig.templateType;
        Iterator it = Collections.unmodifiableList(captureConfig.surfaces).iterator();
        while (it.hasNext()) {
            ((HashSet) cameraSessionController.surfaces).add((CaptureStage) it.next());
        }
        cameraSessionController.addImplementationOptions(captureConfig.implementationOptions);
        MutableOptionsConfig options = MutableOptionsConfig.createMutable();
        options.insertOptional(Camera2Config.optionFor(CaptureRequest.FLASH_MODE), 0);
        cameraSessionController.addImplementationOptions(new Camera2Config(OptionsSnapshot.from(options), 15));
        return cameraSessionController.build();
    }

    /**
     * True only when the quirk flag is set, active is true and some request has FLASH_MODE 2,
     * which is FLASH_MODE_TORCH. Requests with no flash mode are skipped, and an empty list gives
     * false.
     */
    public boolean hasTorchFlashMode(ArrayList requests, boolean active) {
        if (!this.hasFlashQuirk || !active) {
            return false;
        }
        Iterator it = requests.iterator();
        while (it.hasNext()) {
            Integer flashMode = (Integer) ((CaptureRequest) it.next()).get(CaptureRequest.FLASH_MODE);
            if (flashMode != null && flashMode.intValue() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * 6 checks the holder for UseTorchAsFlashQuirk, and any other value checks for
     * Preview3AThreadCrashQuirk.
     */
    public CameraFlashQuirks(ComponentHolder componentHolder, int i) {
        switch (i) {
            case 6:
                this.hasFlashQuirk = componentHolder.contains(UseTorchAsFlashQuirk.class);
                return;
            default:
                this.hasFlashQuirk = componentHolder.contains(Preview3AThreadCrashQuirk.class);
                return;
        }
    }

    /**
     * Same gate as the torch check, but looks for CONTROL_AE_MODE 2 or 3, which are ON_AUTO_FLASH
     * and ON_ALWAYS_FLASH. The value is unboxed directly, so each request the loop reaches must
     * carry an AE mode.
     */
    public boolean hasAutoFlashAeMode(ArrayList requests, boolean active) {
        if (!this.hasFlashQuirk || !active) {
            return false;
        }
        Iterator it = requests.iterator();
        while (it.hasNext()) {
            int intValue = ((Integer) ((CaptureRequest) it.next()).get(CaptureRequest.CONTROL_AE_MODE)).intValue();
            if (intValue == 2 || intValue == 3) {
                return true;
            }
        }
        return false;
    }

    public CameraFlashQuirks() {
    }
}
