/*
 * Adapts a platform WindowInsets object. The gesture and tappable-element insets are converted to
 * ImmutableInsets on first request and kept in fields, so later getter calls reuse the stored
 * result. inset delegates to the platform insets and rewraps the result.
 */
package unnamed;

import android.view.WindowInsets;

public class Api30WindowInsets extends BaseInsets {
    /**
     * Each of these three cache fields starts null and is filled by its matching getter; null
     * means that getter has not run yet.
     */
    public ImmutableInsets systemGestureInsets = null;
    public ImmutableInsets mandatoryGestureInsets = null;
    public ImmutableInsets tappableElementInsets = null;

    public Api30WindowInsets(js8 windowInsets, WindowInsets original) {
        super(windowInsets, original);
    }

    public Api30WindowInsets(js8 windowInsets, Api30WindowInsets previousInsets) {
        super(windowInsets, previousInsets);
    }

    @Override
    public ImmutableInsets getMandatorySystemGestureInsets() {
        if (mandatoryGestureInsets == null) {
            mandatoryGestureInsets =
                    ImmutableInsets.fromInsets(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsets;
    }

    @Override
    public ImmutableInsets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets =
                    ImmutableInsets.fromInsets(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public ImmutableInsets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets =
                    ImmutableInsets.fromInsets(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    public js8 inset(int left, int top, int right, int bottom) {
        return js8.g(platformInsets.inset(left, top, right, bottom), null);
    }
}
