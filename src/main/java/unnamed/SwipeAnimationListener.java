/*
 * Reacts to the end of a SwipeRefreshLayout animation, with the behaviour chosen by the variant.
 * Variant 0 finishes the pull to refresh. If a refresh is active, it starts the spinner and may
 * ask the history screen's view model to refresh; otherwise it resets the layout. Any other
 * variant starts a 150 ms scale-down animation on the indicator circle.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryFragment;

public final class SwipeAnimationListener implements Animation.AnimationListener {
   public final int variant;
   public final SwipeRefreshLayout layout;

   public SwipeAnimationListener(SwipeRefreshLayout layout, int variant) {
      this.variant = variant;
      this.layout = layout;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      SwipeRefreshLayout layout = this.layout;
      switch (this.variant) {
         case 0:
            if(layout.mRefreshing) {
               layout.mProgress.setAlpha(255);
               layout.mProgress.start();
               // The refresh callback runs only when notification is enabled and a listener is
               // set.
               if(layout.mNotify) {
                  ListenerHolder listener = layout.mListener;
                  if(listener != null) {
                     // The listener must be a HistoryFragmentHolder whose fragment is a
                     // HistoryFragment, or the cast throws.
                     HistoryFragment fragment = (HistoryFragment)((HistoryFragmentHolder)listener).fragment;
                     fragment.getViewModel().refresh();
                  }
               }

               // Records the circle's current top as the resting offset for later movement.
               layout.mCurrentTargetOffsetTop = layout.mCircleView.getTop();
            } else {
               layout.reset();
            }
            return;
         default:
            layout.mScaleDownAnimation = new SwipeAnimation(layout, 1);
            layout.mScaleDownAnimation.setDuration(150L);
            SwipeIndicator circleView = layout.mCircleView;
            // The circle's listener is detached and its running animation cleared before the
            // scale-down starts.
            circleView.animationListener = null;
            circleView.clearAnimation();
            layout.mCircleView.startAnimation(layout.mScaleDownAnimation);
            return;
      }
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
