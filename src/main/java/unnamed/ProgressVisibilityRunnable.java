/*
 * Shows or hides a ProgressIndicator when run, depending on mode. Mode 0 makes it VISIBLE. Any
 * other mode calls changeVisibility(false, false, true) on the current drawable. It then makes the
 * indicator INVISIBLE only when neither the progress drawable nor the indeterminate drawable
 * exists and is visible.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressVisibilityRunnable implements Runnable {
    public final int mode;
    public final ProgressIndicator progressIndicator;

    public ProgressVisibilityRunnable(ProgressIndicator progressIndicator, int mode) {
        this.mode = mode;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public final void run() {
        ProgressIndicator progressIndicator = this.progressIndicator;
        switch (this.mode) {
            case 0:
                if (progressIndicator.minShowTime > 0) {
                    SystemClock.uptimeMillis();
                }
                progressIndicator.setVisibility(0);
                return;
            default:
                IndicatorDrawable indicatorDrawable = (IndicatorDrawable) progressIndicator.getCurrentDrawable();
                indicatorDrawable.changeVisibility(false, false, true);
                // A null drawable counts as not visible, so if both drawables are null the
                // indicator still becomes INVISIBLE.
                if ((progressIndicator.getProgressDrawable() == null || !progressIndicator.getProgressDrawable().isVisible()) && (progressIndicator.getIndeterminateDrawable() == null || !progressIndicator.getIndeterminateDrawable().isVisible())) {
                    progressIndicator.setVisibility(4);
                    return;
                }
                return;
        }
    }
}
