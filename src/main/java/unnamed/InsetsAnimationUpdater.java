/*
 * On each animator tick, builds window insets partway between a start and an end state and sends
 * them as progress to the view. The animator's raw fraction goes through the animation state's
 * impl to get an interpolated fraction. Each type selected in the bitmask is blended with that
 * fraction, and every other type is copied from the start insets. The builder subclass is picked
 * by API level before the blend, and the built insets go to the dispatcher together with this
 * animation's state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animationState;
    public final WindowInsetsCompat startInsets;
    public final WindowInsetsCompat endInsets;
    public final int types;
    public final View view;

    public InsetsAnimationUpdater(InsetsAnimation animationState,
                                  WindowInsetsCompat startInsets,
                                  WindowInsetsCompat endInsets,
                                  int types,
                                  View view) {
        this.animationState = animationState;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.types = types;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Update animation value with animation progress.
        InsetsAnimationImpl interpolatedValue = this.animationState.impl;
        // The raw fraction has to be set on impl before the interpolated fraction is read, so that
        // the value read matches this frame.
        interpolatedValue.setFraction(animation.getAnimatedFraction());
        float animatedFraction = interpolatedValue.getInterpolatedFraction();
        PathInterpolator interpolator = InsetsAnimationDispatcher.INTERPOLATOR;

        InsetsBuilder rootInsetsBuilder;
        if (Build.VERSION.SDK_INT >= 34) {
            rootInsetsBuilder = new InsetsBuilderApi34(startInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            rootInsetsBuilder = new InsetsBuilderApi30(startInsets);
        } else {
            rootInsetsBuilder = new InsetsBuilder(startInsets);
        }

        // Walks the single-bit type flags 1, 2, 4 … 512, ten flags in all; a flag missing from
        // types keeps its start insets unchanged.
        for (int type = 1; type <= 512; type = type << 1) {
            if ((types & type) == 0) {
                // Copy from struct at index of Type and set to builder.
                rootInsetsBuilder.setInsets(type, startInsets.impl.getInsets(type));
                continue;
            }
            ImmutableInsets startInsets = this.startInsets.impl.getInsets(type);
            ImmutableInsets endInsets = this.endInsets.impl.getInsets(type);

            // Evaluate and update inset of this type.
            int left = (int) ((startInsets.left - endInsets.left) * (1 - animatedFraction) + 0.5);
            int top = (int) ((startInsets.top - endInsets.top) * (1 - animatedFraction) + 0.5);
            int right = (int) ((startInsets.right - endInsets.right) * (1 - animatedFraction) + 0.5);
            int bottom = (int) ((startInsets.bottom - endInsets.bottom) * (1 - animatedFraction) + 0.5);
            rootInsetsBuilder.setInsets(type, WindowInsetsCompat.subtractInsets(startInsets, left, top, right, bottom));
        }

        WindowInsetsCompat rootInsetsAnimController = rootInsetsBuilder.build();
        // The progress dispatch gets a one-element list that holds only this animation's state.
        List animationStates = Collections.singletonList(this.animationState);
        InsetsAnimationDispatcher.dispatchOnProgress(this.view, rootInsetsAnimController, animationStates);
    }
}
