/*
 * Builds one AnimatorSet from a primary transition chosen by axis, a SecondaryAnimatorProvider and
 * a list of extra transitions. Enter uses appear animators and exit uses disappear animators.
 * Before each set is returned, an unset duration or interpolator is filled from the theme's motion
 * attributes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class SlideTransitionSet extends SlideTransitionBase {

    public final Transition2 primaryTransition;
    public final SecondaryAnimatorProvider secondaryTransition;
    /**
     * Starts empty; entries added later join every set built afterwards.
     */
    public final ArrayList additionalTransitions;

    @Override
    public final boolean isSeekable() {
        // Always true, so the transition reports itself as seekable.
        return true;
    }

    public static void addTransitionAnimator(ArrayList arrayList, Transition2 transition2, ViewGroup viewGroup, View view, boolean z) {
        // A null transition adds nothing, so the list holds only created animators.
        if (transition2 == null) {
            return;
        }
        arrayList.add(z ? transition2.createAppearAnimator(view, viewGroup) : transition2.createDisappearAnimator(view, viewGroup));
    }

    public final AnimatorSet createAnimatorSet(ViewGroup viewGroup, View view, boolean z) {
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        addTransitionAnimator(arrayList, this.primaryTransition, viewGroup, view, z);
        addTransitionAnimator(arrayList, this.secondaryTransition, viewGroup, view, z);
        Iterator it = this.additionalTransitions.iterator();
        while (it.hasNext()) {
            addTransitionAnimator(arrayList, (Transition2) it.next(), viewGroup, view, z);
        }
        Context context = viewGroup.getContext();
        int mode = MotionConstants.mode;
        // fall back to the theme's motion duration and easing when none was set
        if (this.duration == -1L) {
            int y = CursorUtil.resolveInt(context, R.attr.motionDurationLong1, -1);
            if (y != -1) {
                this.duration = y;
            }
        }
        Interpolator2 interpolator2 = InterpolatorHolder.defaultInterpolator;
        if (this.interpolator == null) {
            // Only a null interpolator is replaced, from the theme's emphasized easing, with
            // defaultInterpolator passed as the fallback.
            this.interpolator = ChatMessageFactory.resolveInterpolator(context, R.attr.motionEasingEmphasizedInterpolator, interpolator2);
        }
        AnimatorUtils.playAll(animatorSet, arrayList);
        return animatorSet;
    }

    @Override
    public final Animator createEnterAnimator(ViewGroup viewGroup, View view, TransitionSnapshot startValues, TransitionSnapshot endValues) {
        return createAnimatorSet(viewGroup, view, true);
    }

    @Override
    public final Animator createExitAnimator(ViewGroup viewGroup, View view, TransitionSnapshot startValues, TransitionSnapshot endValues) {
        return createAnimatorSet(viewGroup, view, false);
    }

    public SlideTransitionSet(int i, boolean z) {
        Transition2 transition2;
        // Axis 0 slides horizontally, 1 vertically and 2 fades; z picks one of two gravity values
        // for a slide, or the fade's forward flag.
        if (i != 0) {
            if (i == 1) {
                int verticalGravity = z ? 80 : 48;
                transition2 = new SlideTransition2(verticalGravity);
            } else {
                if (i != 2) {
                    // Any other axis is rejected with a message built from "Invalid axis: " and
                    // the number.
                    CoroutineErrors.throwIllegalArgument(CommonUtils.concatPrefixedInt(i, "Invalid axis: "));
                    throw null;
                }
                FadeTransition fadeTransition = new FadeTransition();
                fadeTransition.forward = z;
                transition2 = fadeTransition;
            }
        } else {
            int horizontalGravity = z ? 8388613 : 8388611;
            transition2 = new SlideTransition2(horizontalGravity);
        }
        SecondaryAnimatorProvider secondaryAnimatorProvider = new SecondaryAnimatorProvider();
        ArrayList arrayList = new ArrayList();
        this.primaryTransition = transition2;
        this.secondaryTransition = secondaryAnimatorProvider;
        this.additionalTransitions = arrayList;
    }
}
