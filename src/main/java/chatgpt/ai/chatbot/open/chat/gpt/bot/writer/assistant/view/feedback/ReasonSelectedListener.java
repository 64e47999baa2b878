/*
 * Handles a feedback reason picked in the report sheet, which arrives as the argument to invoke.
 * The reason is recorded against the message, image or chat the sheet was opened for. The sheet's
 * view model then receives removeForNonDmca with the same report args, the app navigates to the
 * thank-you destination, and the sheet is dismissed. Returning Unit completes the Kotlin callback
 * contract.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.FeedbackSentEvent$Reason;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentNavigationExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.FeedbackAnalytics;
import unnamed.ReportFeedbackBottomFragmentArgs;
import unnamed.Unreachable;

public final class ReasonSelectedListener implements Function1 {
   public final ReportFeedbackBottomFragment fragment;

   public ReasonSelectedListener(ReportFeedbackBottomFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object selected) {
      ReportFeedbackBottomFragment owner = this.fragment;
      // lazyOf wraps values that are already fetched. getViewModel and getArgs each run once,
      // before the branch, and every later getValue returns those same objects.
      Lazy viewModelLazy = LazyKt.lazyOf(owner.getViewModel());
      FeedbackSentEvent$Reason reason = (FeedbackSentEvent$Reason) selected;
      Lazy argsLazy = LazyKt.lazyOf(owner.getArgs());
      ReportArgs reportArgs = ((ReportFeedbackBottomFragmentArgs) argsLazy.getValue()).reportArgs;
      // Text reports send an event keyed by message id, image reports only log "image" through the
      // analytics object, and chat reports send an event keyed by chat id.
      if (reportArgs instanceof ReportArgs.Text) {
         ReportFeedbackViewModel textViewModel = (ReportFeedbackViewModel) viewModelLazy.getValue();
         long messageId = ((ReportArgs.Text) reportArgs).getMessageId();
         textViewModel.sendTextEvent(messageId, reason);
      } else if (reportArgs instanceof ReportArgs.Image) {
         ((FeedbackAnalytics) ((ReportFeedbackViewModel) viewModelLazy.getValue()).analytics).logFeedbackSent("image", reason);
      } else {
         // Any other ReportArgs subtype calls Unreachable.fail and returns null, so no removal,
         // navigation or dismissal happens.
         if (!(reportArgs instanceof ReportArgs.Chat)) {
            Unreachable.fail();
            return null;
         }

         ReportFeedbackViewModel chatViewModel = (ReportFeedbackViewModel) viewModelLazy.getValue();
         long chatId = ((ReportArgs.Chat) reportArgs).getChatId();
         chatViewModel.sendChatEvent(chatId, reason);
      }

      ReportFeedbackViewModel viewModel = (ReportFeedbackViewModel) viewModelLazy.getValue();
      ReportArgs currentArgs = ((ReportFeedbackBottomFragmentArgs) argsLazy.getValue()).reportArgs;
      viewModel.removeForNonDmca(currentArgs);

      // With no controller found, navigation is skipped but the sheet is still dismissed.
      androidx.navigation.NavController navController = FragmentNavigationExtKt.findNavController(owner);
      if (navController != null) {
         androidx.navigation.NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
         NavOptions navOptions = null;
         // Options are built only when the current entry has a destination; otherwise navigation
         // receives null options. The sheet leaves the back stack with the navigation, so its
         // dismissal below does not take the thank-you dialog with it.
         if (currentEntry != null) {
            NavDestination destination = currentEntry.getDestination();
            if (destination != null) {
               // The arguments mean: not single-top, no state restore, pop up to the current
               // destination id inclusively without saving its state, and -1 for all four
               // animations.
               navOptions = new NavOptions(false, false, destination.getId(), true, false, -1, -1, -1, -1);
            }
         }

         navController.navigate(R.id.action_to_thank_you, new Bundle(), navOptions);
      }

      owner.dismiss();
      return Unit.INSTANCE;
   }
}
