/*
 * Slide transition that animates a view's translation between an offset from slideCalculator and
 * the translation it already has. Appearing views move in from the offset with a decelerating
 * curve, and disappearing views move out to it with an accelerating one. Both capture methods
 * store the view's on-screen position under the same key, which the appear and disappear paths
 * read back to build the animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class SlideTransition extends SlideTransitionBase {

    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();

    public static final StartSlideCalculator startPropagation = new StartSlideCalculator();

    public static final EndSlideCalculator endPropagation = new EndSlideCalculator();

    /**
     * Must be set before a transition runs, because onAppear and onDisappear call it without a
     * null check.
     */
    public ViewOffsetProvider slideCalculator;

    @Override
    public final boolean isTransitionRequired() {
        // A transition is reported as required for every change, whatever values were captured.
        return true;
    }

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues,
                             TransitionValues endValues) {
        // Without end values there is nothing to animate into, so no animator is built.
        if (endValues == null) {
            return null;
        }

        // This array was stored by captureEndValues; if the entry is missing, position[0] throws.
        int[] position = (int[]) endValues.values.get("android:slide:screenPosition");
        float endX = view.getTranslationX();
        float endY = view.getTranslationY();

        float startX;
        float startY;
        // The x offset comes from computeStartOffset and the y offset from computeEndOffset.
        startX = slideCalculator.computeStartOffset(view, sceneRoot);
        startY = slideCalculator.computeEndOffset(view, sceneRoot);

        return TranslationAnimationHelper.createAnimation(view, endValues, position[0], position[1], startX, startY, endX, endY,
                decelerateInterpolator, this);
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues,
                                TransitionValues endValues) {
        if (startValues == null) {
            return null;
        }

        // This array was stored by captureStartValues; the disappearing view starts from its
        // current translation.
        int[] position = (int[]) startValues.values.get("android:slide:screenPosition");
        float startX = view.getTranslationX();
        float startY = view.getTranslationY();

        float endX;
        float endY;
        // The same offsets as onAppear, used here as the end point, so the view leaves toward
        // where an appearing view would start.
        endX = slideCalculator.computeStartOffset(view, sceneRoot);
        endY = slideCalculator.computeEndOffset(view, sceneRoot);

        return TranslationAnimationHelper.createAnimation(view, startValues, position[0], position[1],
                startX, startY, endX, endY, accelerateInterpolator, this);
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        SlideTransitionBase.captureValues(transitionValues);
        View view = transitionValues.view;
        int[] position = new int[2];
        // getLocationOnScreen fills x at index 0 and y at index 1, the order the animation helper
        // receives them in.
        view.getLocationOnScreen(position);
        transitionValues.values.put("android:slide:screenPosition", position);
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        SlideTransitionBase.captureValues(transitionValues);
        View view = transitionValues.view;
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        transitionValues.values.put("android:slide:screenPosition", position);
    }
}
