/*
 * Window insets controller variant whose setImmersiveSticky delegates to WindowInsetsHelper.r and
 * whose isLightNavigationBars reports whether bit 8 is set in the controller's system bars
 * appearance.
 */
package unnamed;

import android.view.Window;

public final class LightStatusBarController extends WindowInsetsControllerImpl {
    public LightStatusBarController(Window window, DecorViewHolder decorViewHolder) {
        super(window, decorViewHolder);
    }

    @Override
    public final void setImmersiveSticky() {
        WindowInsetsHelper.r(insetsController);
    }

    @Override
    public final boolean isLightNavigationBars() {
        return (insetsController.getSystemBarsAppearance() & 8) != 0;
    }
}
