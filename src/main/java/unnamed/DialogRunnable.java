/*
 * Runs one of two deferred UI actions on a BackCallback, chosen by kind. Kind 0 flushes pending
 * panel-menu invalidations; any other kind shows the popup window and reveals its decor view,
 * fading it in when possible.
 */
package unnamed;

import android.view.View;

public final class DialogRunnable implements Runnable {
    public final int kind;
    public final BackCallback fragment;

    public DialogRunnable(BackCallback backCallback, int i) {
        this.kind = i;
        this.fragment = backCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        BackCallback backCallback = this.fragment;
        switch (i) {
            case 0:
                // Feature bit 1 maps to panel 0 and bit 0x1000 to panel 108; both can run in one
                // pass.
                if ((backCallback.invalidatePanelFeatures & 1) != 0) {
                    backCallback.invalidatePanelMenu(0);
                }
                if ((backCallback.invalidatePanelFeatures & 0x1000) != 0) {
                    backCallback.invalidatePanelMenu(108);
                }
                // Resets the pending state so later requests start from no features.
                backCallback.invalidatePanelPosted = false;
                backCallback.invalidatePanelFeatures = 0;
                return;
            default:
                backCallback.popupWindow.showAtLocation(backCallback.decorView, 55, 0, 0);
                ViewAnimator viewAnimator = backCallback.animator;
                // Any earlier animation is cancelled before the visibility changes.
                if (viewAnimator != null) {
                    viewAnimator.cancel();
                }
                View contentView = backCallback.contentView;
                // Without animation, or when the content view is missing or not yet laid out, the
                // decor view is shown at once at full alpha (visibility 0 is VISIBLE).
                if (!backCallback.isAnimated || contentView == null || !contentView.isLaidOut()) {
                    backCallback.decorView.setAlpha(1.0f);
                    backCallback.decorView.setVisibility(0);
                    return;
                }
                backCallback.decorView.setAlpha(0.0f);
                ViewAnimator animate = ViewCompatCache.animate(backCallback.decorView);
                animate.alpha(1.0f);
                backCallback.animator = animate;
                animate.setListener(new DialogListener(this, 0));
                return;
        }
    }
}
