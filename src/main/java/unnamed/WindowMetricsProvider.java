/*
 * Reads the current window bounds and density from the platform WindowManager. Two separate
 * instances are exposed, and both behave the same with no state. create returns the bounds and
 * density together as a WindowMetrics, and getDensity returns the density alone.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements MetricsCalculator, WindowMetricsSource {
    public static final WindowMetricsProvider INSTANCE;
    public static final WindowMetricsProvider ALTERNATE_INSTANCE;

    static {
        WindowMetricsProvider instance = new WindowMetricsProvider();
        INSTANCE = instance;
        WindowMetricsProvider alternateInstance = new WindowMetricsProvider();
        ALTERNATE_INSTANCE = alternateInstance;
    }

    @Override // unnamed.MetricsCalculator
    public WindowMetrics create(ContextWrapper context, MetricsCalculator calculator) {
        // A UI context supplies its own window manager; any other context falls back to the
        // application context's.
        WindowManager windowManager = context.isUiContext() ? (WindowManager) context.getSystemService(WindowManager.class) : (WindowManager) context.getApplicationContext().getSystemService(WindowManager.class);
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }

    @Override // unnamed.WindowMetricsSource
    public float getDensity(ContextWrapper context) {
        // Unlike create, this asks the given context directly, with no UI-context check.
        return ((WindowManager) context.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getDensity();
    }
}
