/*
 * Contract for camera zoom control: setting and resetting the zoom ratio, reporting the supported
 * ratio range, and hooks into capture option building and capture results.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CameraZoomController {
    void applyCaptureOptions(final CaptureOptionsBuilder value);

    void onCaptureResult(final TotalCaptureResult value);

    void resetZoom();

    void setZoomRatio(final float value, final androidx.concurrent.futures.b value2);

    float getMinZoomRatio();

    float getMaxZoomRatio();
}
