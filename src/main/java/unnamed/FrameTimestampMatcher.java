/*
 * Checks each capture result against one fixed timestamp; on a match it calls b(null) on the
 * stored completer and reports true, otherwise it reports false.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class FrameTimestampMatcher implements CaptureCallback {
    public final long timestamp;
    public final androidx.concurrent.futures.b completer;

    public FrameTimestampMatcher(final long timestamp, final androidx.concurrent.futures.b completer) {
        this.timestamp = timestamp;
        this.completer = completer;
    }

    @Override
    public final boolean matches(final TotalCaptureResult totalCaptureResult) {
        if (CaptureResults.hasTimestamp(totalCaptureResult, this.timestamp)) {
            // The completer is called before returning true, and only for the matching result.
            this.completer.b(null);
            return true;
        }
        return false;
    }
}
