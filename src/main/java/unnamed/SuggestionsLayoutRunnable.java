/*
 * Posted work that updates the chat fragment's suggestions list when it runs. It does nothing if
 * the fragment has no view by then. Otherwise it may attach a layout listener, and for a non-empty
 * full list it restarts the suggestions job, plays the one-time entry animation, and schedules a
 * layout pass unless the tracker is cancelled.
 */
package unnamed;

import android.graphics.Rect;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.PathInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.LifecycleUtils;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatLayoutRunnable;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SuggestionsRecyclerView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.SuggestionsDisplayMode;

import java.util.ArrayList;

public final class SuggestionsLayoutRunnable implements Runnable {
   
   public final ChatFragment chatFragment;
   public final boolean animate;
   public final ChatScreenBinding binding;
   public final SuggestionsUi displayState;
   public final SuggestItemAdapter layoutState;
   public final ArrayList suggestions;

   public SuggestionsLayoutRunnable(ChatFragment chatFragment, boolean animate, ChatScreenBinding binding,
         SuggestionsUi displayState, SuggestItemAdapter layoutState, ArrayList suggestions) {
      this.chatFragment = chatFragment;
      this.animate = animate;
      this.binding = binding;
      this.displayState = displayState;
      this.layoutState = layoutState;
      this.suggestions = suggestions;
   }

   @Override
   public final void run() {
      ChatScreenBinding binding = this.binding;
      SuggestionsRecyclerView recycler = binding.suggestionsRecycler;
      ChatFragment fragment = this.chatFragment;
      // The view may be gone by the time this runs, so a null view ends the run.
      if (fragment.getView() != null) {
         boolean animate = this.animate;
         SuggestionsUi state = this.displayState;
         if (animate) {
            SuggestionsLayoutListener listener = new SuggestionsLayoutListener(fragment, state, this.layoutState,
                  this.suggestions, binding);
            // A new listener is added on each animated run.
            recycler.addOnLayoutChangeListener(listener);
         }

         if (state.mode == SuggestionsDisplayMode.Full && !state.suggestions.isEmpty()) {
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            // The previous job is handed to relaunch, and the returned job replaces it on the
            // fragment.
            fragment.suggestionsJob = LifecycleUtils.relaunch(viewLifecycleOwner, fragment.suggestionsJob,
                  new ChatFragmentAction(fragment, 2));
            // The entry animation runs only once per view model
            if (!fragment.getChatViewModel().suggestionsAnimationShown) {
               fragment.getChatViewModel().suggestionsAnimationShown = true;
               // This is read before being cleared at the end of the block, so only the first show
               // passes true.
               boolean firstShow = fragment.firstSuggestionsShow;
               Rect tempRect = ViewBounds.TEMP_RECT;
               // RELATIVE_TO_SELF offsets: items slide in from 5% of their own width to their
               // final place.
               TranslateAnimation animation = new TranslateAnimation(1, 0.05F, 1, 0.0F, 1, 0.0F, 1, 0.0F);
               PathInterpolator interpolator = new PathInterpolator(0.0F, 0.0F, 0.58F, 1.0F);
               AnimationSet set = new AnimationSet(true);
               set.addAnimation(animation);
               set.setInterpolator(interpolator);
               set.setDuration(150L);
               LayoutAnimationController controller = new LayoutAnimationController(set);
               // Each item starts 0.15 of the 150 ms duration after the previous one, about 22.5
               // ms apart, in normal order.
               controller.setDelay(0.15F);
               controller.setOrder(0);
               // The list is hidden here, and the controller is handed to a task posted 100 ms
               // later.
               recycler.setAlpha(0.0F);
               recycler.postDelayed(new DelayedLayoutAnimation(recycler, controller, firstShow), 100L);
               fragment.firstSuggestionsShow = false;
            }

            CancelableTask tracker = fragment.suggestionsTracker;
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            // A cancelled tracker skips the layout pass.
            if (!tracker.cancelled) {
               ViewUtils.runOnLayout(recycler, new ChatLayoutRunnable(recycler, tracker, recycler, owner));
            }
         }
      }
   }
}
