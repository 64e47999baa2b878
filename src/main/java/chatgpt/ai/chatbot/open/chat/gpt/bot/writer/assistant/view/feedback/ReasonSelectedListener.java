package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.g;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.FeedbackSentEvent$Reason;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ChatFragmentUtils;
import unnamed.Dispatchers2;
import unnamed.FeedbackAnalytics;
import unnamed.MultiTypeHolder;
import unnamed.NavOptionsBuilder;
import unnamed.ReportFeedbackBottomFragmentArgs;
import unnamed.Unreachable;

/**
 * Handles the chosen feedback reason. It sends the reason for the reported text, image or chat,
 * starts the non-DMCA removal, opens the thank-you screen and closes the sheet.
 */
public final class ReasonSelectedListener implements Function1 {
   public final ReportFeedbackBottomFragment fragment;

   public ReasonSelectedListener(ReportFeedbackBottomFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object selected) {
      ReportFeedbackBottomFragment owner = this.fragment;
      Lazy viewModelLazy = owner.viewModel;
      FeedbackSentEvent$Reason reason = (FeedbackSentEvent$Reason) selected;
      MultiTypeHolder argsLazy = owner.args;
      ReportArgs reportArgs = ((ReportFeedbackBottomFragmentArgs) argsLazy.getValue()).reportArgs;
      // Text and chat reasons are sent from a background coroutine tied to the view model. The
      // image case only logs, under the "image" tag.
      if (reportArgs instanceof ReportArgs.Text) {
         ReportFeedbackViewModel textViewModel = (ReportFeedbackViewModel) viewModelLazy.getValue();
         long messageId = ((ReportArgs.Text) reportArgs).messageId;
         ChatFragmentUtils.launch(
            ViewModelKt.a(textViewModel), Dispatchers2.background, null,
            new ReportFeedbackViewModel$sendTextEvent$1(textViewModel, messageId, reason, null), 2
         );
      } else if (reportArgs instanceof ReportArgs.Image) {
         ((FeedbackAnalytics) ((ReportFeedbackViewModel) viewModelLazy.getValue()).analytics).logFeedback("image", reason);
      } else {
         if (!(reportArgs instanceof ReportArgs.Chat)) {
            // Any other subtype returns here. Nothing is removed, there is no navigation, and the
            // sheet stays open.
            Unreachable.fail();
            return null;
         }

         ReportFeedbackViewModel chatViewModel = (ReportFeedbackViewModel) viewModelLazy.getValue();
         long chatId = ((ReportArgs.Chat) reportArgs).chatId;
         ChatFragmentUtils.launch(
            ViewModelKt.a(chatViewModel), Dispatchers2.background, null,
            new ReportFeedbackViewModel$sendChatEvent$1(chatViewModel, chatId, reason, null), 2
         );
      }

      ReportFeedbackViewModel viewModel = (ReportFeedbackViewModel) viewModelLazy.getValue();
      ReportArgs currentArgs = ((ReportFeedbackBottomFragmentArgs) argsLazy.getValue()).reportArgs;
      // Runs for every handled subtype, after the reason event has been launched.
      ChatFragmentUtils.launch(
         ViewModelKt.a(viewModel), Dispatchers2.background, null,
         new ReportFeedbackViewModel$removeForNonDmca$1(null, currentArgs, viewModel), 2
      );

      androidx.navigation.d navController = NavigationUtilsKt.findNavController(owner);
      if (navController != null) {
         androidx.navigation.b currentEntry = navController.l();
         NavOptionsBuilder navOptions = null;
         // Options are built only when the current entry has a destination; otherwise navigation
         // receives null options.
         if (currentEntry != null) {
            g destination = currentEntry.b;
            if (destination != null) {
               navOptions = new NavOptionsBuilder(false, false, destination.v, false, false, -1, -1, -1, -1);
            }
         }

         navController.o(R.id.action_to_thank_you, new Bundle(), navOptions);
      }

      // Dismisses even when no nav controller was found, in which case the thank-you screen is not
      // shown.
      owner.dismiss();
      return Unit.a;
   }
}
