package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    Rect getWindowBounds(Activity activity);

    /**
     * Default implementation, shared through this constant on the interface.
     */
    public static final DefaultBoundsProvider defaultProvider = DefaultBoundsProvider.INSTANCE;
}
