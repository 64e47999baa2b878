/*
 * Shows or hides the main fragment's bottom bar by animating its height when a lifecycle start
 * arrives, based on whether the destination's v value is among the fragment's top-level
 * destinations. Nothing is animated when the destination is a ScreenDestination or when the view
 * model's bottomBarSuppressed flag is set. The fragment's bottomBarAnimator field is shared state:
 * any running animator is cancelled first and the new one is stored there, so showing and hiding
 * never run at the same time. The lifecycle call at the end runs on every path, including the
 * skipped ones.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment;

public final class BottomBarAnimator implements DefaultLifecycleObserver {
    public final androidx.navigation.g destination;
    public final MainFragment fragment;

    public BottomBarAnimator(androidx.navigation.g destination, MainFragment fragment) {
        this.destination = destination;
        this.fragment = fragment;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        ValueAnimator valueAnimator;
        int startHeight;
        MainFragment mainFragment = this.fragment;
        if (!(this.destination instanceof ScreenDestination)) {
            PropertyRef[] properties = MainFragment.delegatedProperties;
            if (!mainFragment.getMainViewModel().bottomBarSuppressed.isSet()) {
                View bottomBar = mainFragment.getBinding().bottomBar;
                boolean q = ArrayUtils2.contains(mainFragment.topLevelDestinations, this.destination.v);
                Animator animator = mainFragment.bottomBarAnimator;
                // Cancel before deciding, so a collapse that is still running cannot finish after
                // an expand starts, and the reverse.
                if (animator != null) {
                    animator.cancel();
                }
                if (q) {
                    // Expands only when the bar is not already VISIBLE (0), so a repeated start
                    // does not restart the animation. The bar becomes visible before the animator
                    // starts, so the height growth can be seen.
                    if (bottomBar.getVisibility() != 0) {
                        bottomBar.setVisibility(0);
                        int targetHeight = StateReaders.readInt(mainFragment.getMainViewModel().bottomBarHeight);
                        // A stored height of zero or less leaves the bar visible with no animation
                        // and no stored animator.
                        if (targetHeight > 0) {
                            // Grows from 0 to the stored height over 300 ms; for example, a stored
                            // height of 168 animates 0 → 168.
                            valueAnimator = ValueAnimator.ofInt(new int[]{0, targetHeight});
                            valueAnimator.setDuration(300);
                            valueAnimator.addUpdateListener(new ViewHeightAnimator(bottomBar, targetHeight, 0));
                            valueAnimator.addListener(new ShowAnimatorListener(targetHeight, bottomBar));
                            valueAnimator.start();
                            mainFragment.bottomBarAnimator = valueAnimator;
                        }
                    }
                } else if (bottomBar.getVisibility() == 0) {
                    // Collapse from whichever is larger: the laid-out height or the stored height.
                    if (bottomBar.getHeight() > StateReaders.readInt(mainFragment.getMainViewModel().bottomBarHeight)) {
                        startHeight = bottomBar.getHeight();
                    } else {
                        startHeight = StateReaders.readInt(mainFragment.getMainViewModel().bottomBarHeight);
                    }
                    // Collapses to 0 over 150 ms, half the expand time. Starting from the larger
                    // height avoids a jump when the laid-out bar is taller than the stored value.
                    valueAnimator = ValueAnimator.ofInt(new int[]{startHeight, 0});
                    valueAnimator.setDuration(150);
                    valueAnimator.addUpdateListener(new ViewHeightAnimator(bottomBar, startHeight, 1));
                    valueAnimator.addListener(new AnimatorCallbackAdapter(bottomBar, 8));
                    valueAnimator.start();
                    mainFragment.bottomBarAnimator = valueAnimator;
                }
            }
        }
        // Reached on every path, whether or not an animation was started.
        mainFragment.getLifecycle().b(this);
    }
}
