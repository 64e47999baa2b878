/*
 * Receives the outcome of a PixelCopy request and logs it, then releases the semaphore so that a
 * thread blocked on it can go on.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore semaphore;

    public PixelCopyListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        // Zero is PixelCopy.SUCCESS; any other code is logged as a warning that includes its
        // value.
        if (result == 0) {
            DbInsertHelper.debug("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            DbInsertHelper.warn("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + result);
        }
        this.semaphore.release();
    }
}
