/*
 * Wraps a destination Surface so the capture output goes either straight to it or through an
 * intermediate surface. When the CaptureOutputSurfaceOccupiedQuirk is reported or the caller
 * forces it, the exposed surface belongs to a new CaptureSurface of the same size, and an
 * ImageWriter targets the caller's surface. Otherwise the given surface is exposed unchanged and
 * the intermediate and writer fields stay null.
 */
package unnamed;

import android.media.ImageWriter;
import android.util.Size;
import android.view.Surface;

import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;

public final class CaptureOutputSurface {
    public final Surface surface;
    public final CaptureSurface intermediateSurface;
    public final Object lock = new Object();
    public final ImageWriter imageWriter;
    public final boolean forceIntermediate;
    public boolean closed = false;
    public long lastTimestamp = -1;
    public final boolean needsIntermediate;

    public CaptureOutputSurface(Surface surface, Size size, boolean z) {
        this.forceIntermediate = z;
        this.needsIntermediate = AnalyticsBootstrap.cachedClient.getQuirk(CaptureOutputSurfaceOccupiedQuirk.class) != null || z;
        if (this.needsIntermediate) {
            DbInsertHelper.logDebug("CaptureOutputSurface", "Enabling intermediate surface");
            // Format 35 and a depth of 2 match the ImageWriter below, so images taken from the
            // intermediate surface can be queued to the real one with the same format.
            CaptureSurface createSurface = ActionEvent.createSurface(size.getWidth(), size.getHeight(), 35, 2);
            this.intermediateSurface = createSurface;
            this.surface = createSurface.getSurface();
            this.imageWriter = ImageWriter.newInstance(surface, 2, 35);
            // The listener is attached with a direct executor, so it runs on whatever thread the
            // intermediate surface signals from.
            createSurface.addListener(new SuccessListener(this, 3), DirectExecutor2.directExecutor());
            return;
        }
        this.surface = surface;
        this.intermediateSurface = null;
        this.imageWriter = null;
    }
}
