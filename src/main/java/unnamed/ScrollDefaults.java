/*
 * Exposes the platform scroll friction and builds a fling helper from the current text density,
 * kept in the composition and rebuilt when the density check reports a change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.view.ViewConfiguration;

public abstract class ScrollDefaults {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final PayloadEvent rememberFlingHelper(Composer composer) {
        TextConstraints textConstraints = (TextConstraints)
            composer.j(androidx.compose.ui.platform.m.h);
        boolean changed = composer.c(textConstraints.getDensity());
        Object remembered = composer.L();
        // A new helper is built and stored when the density check reports a change or nothing was
        // remembered yet; otherwise the stored helper is returned unchanged.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            WindowCallbacks splineBasedDecaySpec = new WindowCallbacks(textConstraints);
            PayloadEvent payloadEvent = new PayloadEvent(splineBasedDecaySpec);
            composer.h0(payloadEvent);
            remembered = payloadEvent;
        }
        return (PayloadEvent) remembered;
    }
}
