/*
 * Wraps View inset helpers: getWindowInsetsCompat returns null for a view without root insets,
 * else a compat copy tied to itself and to the root view's bounds, and setScrollIndicatorsCompat
 * forwards to the platform call.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {
    public static WindowInsetsCompat getWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, null);
        windowInsetsCompat.mImpl.setRootWindowInsets(windowInsetsCompat);
        windowInsetsCompat.mImpl.copyRootViewBounds(view.getRootView());
        return windowInsetsCompat;
    }

    public static void setScrollIndicatorsCompat(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, mask);
    }
}
