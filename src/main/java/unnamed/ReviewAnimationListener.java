/*
 * Waits for an animation to end, then applies the stored review to the stored view holder and
 * passes the triggerImage flag along; start, repeat and cancel do nothing.
 */
package unnamed;

import android.animation.Animator;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview;

public final class ReviewAnimationListener implements Animator.AnimatorListener {
    public final ImageAnswerViewHolder viewHolder;
    public final ImageReview review;
    public final boolean triggerImage;

    public ReviewAnimationListener(ImageAnswerViewHolder imageAnswerViewHolder, ImageReview imageReview, boolean triggerImage) {
        this.viewHolder = imageAnswerViewHolder;
        this.review = imageReview;
        this.triggerImage = triggerImage;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    /**
     * Android calls onAnimationEnd after a cancel as well, so the review is applied in that case
     * too.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        this.viewHolder.applyImageReview(this.review, this.triggerImage);
    }
}
