/*
 * Routes Animator listener events to behaviour picked by the type code given at construction,
 * casting the untyped target and extra fields to whatever that code expects. Type 0 hides one
 * FrameLayout and resets another's translation when the animation ends. Type 1 drives a
 * SpinnerDrawable and SpinnerRing on start and on each repeat. Type 2 tells an ImageProgressView
 * its animator finished, and any other type restores a UserInputV2View's input background. A
 * mismatched type and argument pairing fails with ClassCastException only when the event fires,
 * not at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ImageProgressView;

public final class AnimationCallbacks implements Animator.AnimatorListener {
    public final int type;
    public final Object target;
    public final Object extra;

    /**
     * Fixes type 1 with the ring as target and the drawable as extra, the order onAnimationRepeat
     * casts them in.
     */
    public AnimationCallbacks(SpinnerDrawable drawable, SpinnerRing ring) {
        this.type = 1;
        this.extra = drawable;
        this.target = ring;
    }

    public AnimationCallbacks(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    private final void handleCancel(Animator animator) {
    }

    private final void handleEnd(Animator animator) {
    }

    private final void handleFinish(Animator animator) {
    }

    private final void handleFirstStep(Animator animator) {
    }

    private final void handlePause(Animator animator) {
    }

    private final void handleRepeat(Animator animator) {
    }

    private final void handleResume(Animator animator) {
    }

    private final void handleReverse(Animator animator) {
    }

    private final void handleStart(Animator animator) {
    }

    private final void handleStop(Animator animator) {
    }

    private final void handleUpdate(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int type = this.type;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            // setVisibility(8) is View.GONE, and resetting extra's translation lets it start from
            // an x offset of 0 next time.
            case 0:
                ((FrameLayout) target).setVisibility(8);
                ((FrameLayout) extra).setTranslationX(0.0f);
                return;
            case 1:
                return;
            case 2:
                ImageProgressView imageProgressView = (ImageProgressView) target;
                // Acts only if the view's c is the very animator this listener was built with and
                // b is non-null, so an animator replaced before it ended does not trigger d.
                if (imageProgressView.c == ((ValueAnimator) extra) && imageProgressView.b != null) {
                    imageProgressView.d();
                    return;
                }
                return;
            default:
                // Types other than 0, 1 and 2 land here and expect an InputViewBinding target with
                // a UserInputV2View extra.
                InputViewBinding binding = (InputViewBinding) target;
                binding.d.setVisibility(8);
                binding.e.setBackground(ColorResolver.getDrawable(((UserInputV2View) extra).getContext(), R.drawable.user_input_background));
                ((UserInputV2View) extra).q0 = false;
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                SpinnerDrawable drawable = (SpinnerDrawable) this.extra;
                SpinnerRing ring = (SpinnerRing) this.target;
                drawable.a(1.0f, ring, true);
                // Copies e, f and g into k, l and m, then passes the next index (j + 1) modulo
                // i.length to ring.a; with four entries, a j of 3 gives 0.
                ring.k = ring.e;
                ring.l = ring.f;
                ring.m = ring.g;
                ring.a((ring.j + 1) % ring.i.length);
                // Without f, drawable.e counts repeats since the last start, which set it to 0;
                // with f set, f is cleared, the animator restarts at 1332 ms and ring.n is
                // cleared, then control drops into the default return.
                if (!drawable.f) {
                    drawable.e += 1.0f;
                    return;
                } else {
                    drawable.f = false;
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (ring.n) {
                        ring.n = false;
                    }
                }
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int type = this.type;
        switch (type) {
            case 0:
                return;
            case 1:
                ((SpinnerDrawable) this.extra).e = 0.0f;
                return;
            default:
                return;
        }
    }
}
