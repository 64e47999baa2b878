/*
 * LinearLayout layout parameters with three extra per-child fields: an alignment object, a gravity
 * index and an interpolator. Each constructor only forwards to the matching
 * LinearLayout.LayoutParams constructor. The extra fields therefore start as null or zero and must
 * be set afterwards.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class AnimatedLinearLayoutParams extends LinearLayout.LayoutParams {
    public GestureOwner itemAlignment;
    public int gravityIndex;
    public Interpolator interpolator;

    public AnimatedLinearLayoutParams(final int width, final int height) {
        super(width, height);
    }

    /**
     * This is the inflation path, but the extra fields are not read from the attribute set.
     */
    public AnimatedLinearLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public AnimatedLinearLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public AnimatedLinearLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public AnimatedLinearLayoutParams(final LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
