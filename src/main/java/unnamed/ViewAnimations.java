/*
 * Static helpers for View animation: ObjectAnimator factories for alpha, scale and translation,
 * fade-and-slide in and out through ViewPropertyAnimator, a click listener installer and a haptic
 * tap. In the methods that take an int mask, each set bit replaces one argument with a fixed
 * value, so callers need supply only the arguments they mean.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.Lifecycle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ViewAnimations {

    public static final ObjectAnimator createAlphaAnimator(View view, float fromValue, float toValue) {
        // A null view throws NullPointerException before any animator is built.
        view.getClass();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", fromValue, toValue);
        animator.getClass();
        return animator;
    }

    public static void animateIn(View view, float translateX, float translateY, long duration, int mask) {
        // Mask value 1 zeroes the x offset, 2 the y offset and 8 the delay; value 4 is not read.
        if ((mask & 1) != 0) {
            translateX = 0f;
        }
        if ((mask & 2) != 0) {
            translateY = 0f;
        }
        if ((mask & 8) != 0) {
            duration = 0L;
        }

        // Cancelling first stops any running view animation, so the reset below is not overwritten
        // partway through.
        view.animate().cancel();
        view.setAlpha(0f);
        view.setTranslationX(translateX);
        view.setTranslationY(translateY);
        // 0 is View.VISIBLE. The view starts transparent and offset, then animates to full alpha
        // at its resting position.
        view.setVisibility(0);

        // The duration argument sets only the start delay; the fade itself always lasts 300 ms.
        view.animate().alpha(1f)
            .translationX(0f)
            .translationY(0f)
            .setStartDelay(duration)
            .setDuration(300L)
            .setInterpolator(new DecelerateInterpolator()).start();
    }

    public static void animateOut(View view, float translateX, float translateY, long duration, Function0 onEnd, int mask) {
        if ((mask & 1) != 0) {
            translateX = 0f;
        }
        if ((mask & 2) != 0) {
            translateY = 0f;
        }
        if ((mask & 8) != 0) {
            duration = 0L;
        }
        Function0 finalOnEnd = onEnd;
        // Mask value 0x10 swaps onEnd for EmptyAction(0). Only alpha and offset change here, never
        // visibility.
        if ((mask & 0x10) != 0) {
            finalOnEnd = new EmptyAction(0);
        }

        view.animate().cancel();
        view.animate().alpha(0f)
            .translationX(translateX)
            .translationY(translateY)
            .setStartDelay(duration)
            .setDuration(300L)
            .setInterpolator(new AccelerateInterpolator())
            .withEndAction(new DispatchRunnable(14, finalOnEnd)).start();
    }

    public static final ObjectAnimator createScaleAnimator(View view, float fromValue, float toValue) {
        // Both scale axes share one animator, so they move together from fromValue to toValue.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", fromValue, toValue);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", fromValue, toValue);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        animator.getClass();
        return animator;
    }

    public static void setOnClickAnimation(View view, OnClickAnimation animation, boolean consume, Lifecycle lifecycle, long duration, Function1 action, int mask) {
        // Example: mask 0x1A (16+8+2) keeps the given animation and guard but forces consume
        // false, a null lifecycle and zero duration.
        if ((mask & 1) != 0) animation = OnClickAnimation.DEFAULT;
        if ((mask & 2) != 0) consume = false;

        Lifecycle finalLifecycle = lifecycle;
        if ((mask & 8) != 0) finalLifecycle = null;

        long finalDuration = duration;
        if ((mask & 0x10) != 0) finalDuration = 0L;

        view.getClass();

        // Bit 4 of the mask turns this flag off.
        boolean doubleClickGuard = true;
        if ((mask & 4) != 0) doubleClickGuard = false;

        view.setOnClickListener(new ClickAnimationListener(
            finalDuration,
            animation,
            view,
            doubleClickGuard,
            finalLifecycle,
            consume,
            action
        ));
    }

    public static final ObjectAnimator createTranslationXAnimator(View view, float value) {
        view.getClass();
        // With only an end value, the animation starts from the view's current translation; the Y
        // variant below works the same way.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", value);
        animator.getClass();
        return animator;
    }

    public static final ObjectAnimator createTranslationYAnimator(View view, float value) {
        view.getClass();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", value);
        animator.getClass();
        return animator;
    }

    public static final void performHapticClick(View view) {
        view.getClass();
        // Below API 30 the method does nothing at all.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewFinder.checkNotNull(AnalyticsConstants.INSTANCE, "");
            ValueHolder4.broadcastHeld();
            view.performHapticFeedback(16);
        }
    }
}
