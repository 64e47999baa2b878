/*
 * Static helper that forwards a pointer-capture change to a Window.Callback.
 */
package unnamed;

import android.view.Window;

public abstract class WindowCallbackHelper {
    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
