/*
 * Runs one of four ContentLoadingProgressBar steps chosen by the action code. Codes 0 and 1 are
 * the delayed hide and show callbacks, which clear their posted flag. Code 2 requests a show after
 * 500 ms, and any other code requests a hide.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
   public final int action;
   public final ContentLoadingProgressBar progressBar;

   public ProgressBarRunnable(ContentLoadingProgressBar progressBar, int action) {
      this.action = action;
      this.progressBar = progressBar;
   }

   @Override
   public final void run() {
      ContentLoadingProgressBar bar = this.progressBar;
      switch (this.action) {
         case 0:
            bar.mPostedHide = false;
            // -1 marks the bar as not shown, so a later hide request will not delay.
            bar.mStartTime = -1L;
            bar.setVisibility(8);
            break;
         case 1:
            bar.mPostedShow = false;
            // A dismiss that arrives before the delayed show fires keeps the bar hidden.
            if(!bar.mDismissed) {
               bar.mStartTime = System.currentTimeMillis();
               bar.setVisibility(0);
            }
            break;
         case 2:
            bar.mStartTime = -1L;
            bar.mDismissed = false;
            // A new show cancels any hide still pending and clears the dismissed flag.
            bar.removeCallbacks(bar.mDelayedHide);
            bar.mPostedHide = false;
            if(!bar.mPostedShow) {
               // The posted flag stops a second show request from scheduling another callback.
               bar.postDelayed(bar.mDelayedShow, 500L);
               bar.mPostedShow = true;
            }
            break;
         default:
            bar.mDismissed = true;
            bar.removeCallbacks(bar.mDelayedShow);
            bar.mPostedShow = false;
            long now = System.currentTimeMillis();
            long startTime = bar.mStartTime;
            long shownFor = now - startTime;
            // Keep a visible bar on screen for at least 500 ms before hiding it.
            if(shownFor < 500L && startTime != -1L) {
               if(!bar.mPostedHide) {
                  // For example, a bar shown 200 ms ago is hidden by a callback posted for the
                  // remaining 300 ms.
                  bar.postDelayed(bar.mDelayedHide, 500L - shownFor);
                  bar.mPostedHide = true;
               }
            } else {
               bar.setVisibility(8);
            }
            break;
      }
   }
}
