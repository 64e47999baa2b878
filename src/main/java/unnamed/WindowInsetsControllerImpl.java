/*
 * Applies system bar appearance and behavior to a window through both its WindowInsetsController
 * and the decor view's system UI visibility flags. Light status and navigation bars are set or
 * cleared in both places, and immersive sticky behavior uses the decor view flags when a window is
 * present. Showing the IME is routed to the host callbacks, while other inset types go to the
 * controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsControllerImpl extends CursorUtil {
  public final ValueHolder4 hostCallbacks;
  public final Window window;

  public final WindowInsetsController insetsController;

  public WindowInsetsControllerImpl(
      Window window,
      ValueHolder4 supportController) {
    super();
    // The controller is read from the window once here and reused by every later call.
    WindowInsetsController insetsController = window.getInsetsController();
    this.insetsController = insetsController;
    this.hostCallbacks = supportController;
    this.window = window;
  }

  @Override
  public void setLightStatusBars(boolean isLight) {
    Window window = this.window;
    if (isLight) {
      if (window != null) {
        addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
      CheckStrongNonce.setLightStatusAppearance(insetsController);
    } else {
      if (window != null) {
        clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
      CheckStrongNonce.clearLightStatusAppearance(insetsController);
    }
  }

  @Override
  public void setLightNavigationBars(boolean isLight) {
    Window window = this.window;
    if (isLight) {
      if (window != null) {
        addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      }
      CheckStrongNonce.setLightNavigationAppearance(insetsController);
    } else {
      if (window != null) {
        clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      }
      CheckStrongNonce.clearLightNavigationAppearance(insetsController);
    }
  }

  @Override
  public void setImmersiveSticky() {
    Window window = this.window;
    if (window != null) {
      window.getDecorView().setTag(356039078, Integer.valueOf(2));
      // IMMERSIVE and IMMERSIVE_STICKY are alternatives, so the plain flag is removed before the
      // sticky one is set.
      clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
      addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      return;
    } else {
      CheckStrongNonce.setImmersiveStickyBehavior(insetsController);
      return;
    }
  }

  @Override
  public void show(int types) {
    // type 8 is the IME, which is shown through the host callbacks
    if ((types & 8) != 0) {
      ((WindowCallbacks) hostCallbacks.holder).showSoftInput();
    }
    // Clearing bit 8 passes on only the remaining types: types 9 calls showSoftInput and passes 1
    // to the controller.
    insetsController.show(types & ~8);
  }

  public final void addSystemUiFlags(int flags) {
    View decorView = window.getDecorView();
    // ORs the bits in and leaves every other visibility flag as it was.
    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
  }

  public final void clearSystemUiFlags(int flags) {
    View decorView = window.getDecorView();
    // Masks out only the given bits and keeps the rest.
    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
  }

  @Override
  public void hide() {
    insetsController.hide(519);
  }

  @Override
  public boolean isLightNavigationBars() {
    CheckStrongNonce.syncAppearance(insetsController);
    return (insetsController.getSystemBarsAppearance()
        & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        != 0;
  }
}
