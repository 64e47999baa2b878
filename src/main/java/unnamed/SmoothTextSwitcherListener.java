/*
 * Finishes one step of a two-view counter animation on a SmoothTextSwitcher. When the animation
 * ends, the listener records the value and hides one view. It resets the other view's translation,
 * sets that view's text to the switcher's current count, and then calls onSwitchEnd. Even steps
 * also flip the switcher's swapped flag.
 */
package unnamed;

import android.animation.Animator;

import androidx.appcompat.widget.AppCompatTextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.credits.SmoothTextSwitcher;

public final class SmoothTextSwitcherListener implements Animator.AnimatorListener {

   public final SmoothTextSwitcher switcher;
   public final int value;
   public final int step;
   public final AppCompatTextView firstView;
   public final AppCompatTextView secondView;


   public SmoothTextSwitcherListener(SmoothTextSwitcher switcher, int value, int step, AppCompatTextView firstView, AppCompatTextView secondView) {
      this.switcher = switcher;
      this.value = value;
      this.step = step;
      this.firstView = firstView;
      this.secondView = secondView;
   }

   /**
    * Cancel, repeat and start need no handling. A cancelled Android animator still reports end, so
    * the cleanup runs in that case as well.
    */
   @Override
   public final void onAnimationCancel(Animator animator) {}

   @Override
   public final void onAnimationEnd(Animator animator) {
      int value = this.value;
      SmoothTextSwitcher switcher = this.switcher;
      switcher.lastValue = value;
      // Step parity decides the roles. Even steps hide firstView and refresh secondView, and odd
      // steps do the reverse, so step 3 hides secondView. A negative odd step gives parity -1 and
      // also lands in the odd branch.
      int parity = this.step % 2;
      AppCompatTextView secondView = this.secondView;
      AppCompatTextView firstView = this.firstView;
      if(parity == 0) {
         boolean swapped = switcher.swapped;
         if(swapped) {
            swapped = false;
         } else {
            swapped = true;
         }

         switcher.swapped = swapped;
         // 4 is View.INVISIBLE, so the hidden view keeps its layout space.
         firstView.setVisibility(4);
         secondView.setTranslationY(0.0F);
         String countText = String.valueOf(switcher.getCount());
         secondView.setText(countText);
      } else {
         secondView.setVisibility(4);
         firstView.setTranslationY(0.0F);
         String countText = String.valueOf(switcher.getCount());
         firstView.setText(countText);
      }

      SmoothTextSwitcher.onSwitchEnd(switcher);
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {}

   @Override
   public final void onAnimationStart(Animator animator) {}
}
