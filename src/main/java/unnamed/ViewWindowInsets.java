/*
 * Static forwarders for requesting, handling and dispatching window insets on a View; each passes
 * its arguments straight to the matching View method.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewWindowInsets {

    public static void requestWindowInsets(final View view) {
        view.requestApplyInsets();
    }

    public static WindowInsets onWindowInsets(final View view, final WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static WindowInsets dispatchWindowInsets(final View view, final WindowInsets insets) {
        int level = WindowInsetsSupport.level;
        return view.dispatchApplyWindowInsets(insets);
    }
}
