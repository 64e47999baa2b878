package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.FeedbackSentEvent$Reason;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentNavigationExtKt;

import kotlin.Result;

import unnamed.FeedbackAnalytics;
import unnamed.ResumableCallback;
import unnamed.Unreachable;
import unnamed.ValueEmitter;

public final class CopyrightReportEventCollector implements ValueEmitter {
    public final CopyrightInfringementBottomFragment fragment;

    public CopyrightReportEventCollector(CopyrightInfringementBottomFragment copyrightInfringementBottomFragment) {
        this.fragment = copyrightInfringementBottomFragment;
    }

    @Override
    public final Object emit(Object obj, ResumableCallback resumableCallback) {
        CopyrightInfringementBottomFragment copyrightInfringementBottomFragment = this.fragment;
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs reportArgs = copyrightInfringementBottomFragment.getArgs().reportArgs;
        // Text reports are logged by message id and Chat reports by chat id in background coroutines. Image is logged
        // directly on the calling thread.
        if (reportArgs instanceof chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs.Text) {
            ReportFeedbackViewModel viewModel = copyrightInfringementBottomFragment.getViewModel();
            // The message id is what sendTextEvent receives, even though the local is named
            // chatId.
            long chatId = ((chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs.Text) reportArgs).getMessageId();
            viewModel.sendTextEvent(chatId, FeedbackSentEvent$Reason.CopyrightInfringement);
        } else if (reportArgs instanceof chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs.Image) {
            // An image report carries no id, so only the kind string "image" and the reason are
            // logged.
            ReportFeedbackViewModel viewModel2 = copyrightInfringementBottomFragment.getViewModel();
            ((FeedbackAnalytics) viewModel2.analytics).logFeedbackSent("image", FeedbackSentEvent$Reason.CopyrightInfringement);
        } else if (reportArgs instanceof chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs.Chat) {
            ReportFeedbackViewModel viewModel3 = copyrightInfringementBottomFragment.getViewModel();
            long chatId = ((chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs.Chat) reportArgs).getChatId();
            viewModel3.sendChatEvent(chatId, FeedbackSentEvent$Reason.CopyrightInfringement);
        } else {
            Unreachable.fail();
            return null;
        }
        // Hiding runs for all three handled kinds, always after the event is logged and before any
        // navigation; the args are read again from getArgs.
        ReportFeedbackViewModel viewModel4 = copyrightInfringementBottomFragment.getViewModel();
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs hiddenArgs = copyrightInfringementBottomFragment.getArgs().reportArgs;
        viewModel4.hideForDmca(hiddenArgs);
        // If no controller is found, navigation is skipped, but the sheet is still dismissed
        // below.
        NavController findNavController = FragmentNavigationExtKt.findNavController(copyrightInfringementBottomFragment);
        if (findNavController != null) {
            NavOptions navOptions = null;
            if (copyrightInfringementBottomFragment.getArgs().reportArgs instanceof chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs.Chat) {
                Object backStackEntry;
                try {
                    // getBackStackEntry throws when the destination is not on the back stack; the
                    // catch turns that into a Result.Failure marker instead of letting it escape
                    // emit.
                    backStackEntry = findNavController.getBackStackEntry(R.id.historyChatFragment);
                } catch (Throwable th) {
                    backStackEntry = new Result.Failure(th);
                }
                // Pop up to the chat history screen when it is on the back stack
                if (!(backStackEntry instanceof kotlin.Result.Failure)) {
                    // popUpTo the history chat screen with inclusive set to true, so that entry is
                    // removed as well; the four -1 values leave every animation unset.
                    navOptions = new NavOptions(false, false, R.id.historyChatFragment, true, false, -1, -1, -1, -1);
                }
            }
            // Otherwise the pop target is the current destination (this sheet), inclusive, so the
            // dismissal below does not take the thank-you dialog with it. With no current
            // entry, navOptions stays null.
            if (navOptions == null) {
                NavBackStackEntry currentBackStackEntry = findNavController.getCurrentBackStackEntry();
                NavDestination navDestination = currentBackStackEntry != null ? currentBackStackEntry.getDestination() : null;
                if (navDestination != null) {
                    navOptions = new NavOptions(false, false, navDestination.getId(), true, false, -1, -1, -1, -1);
                }
            }
            // isChat tells the thank-you screen whether a whole chat was reported; it comes from
            // the same args used to choose the pop target.
            boolean z = copyrightInfringementBottomFragment.getArgs().reportArgs instanceof chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs.Chat;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isChat", z);
            // With null navOptions nothing is popped, and the thank-you screen is simply pushed.
            findNavController.navigate(R.id.action_to_dmca_thank_you, bundle, navOptions);
        }
        // Dismissal runs whether or not a controller was found.
        copyrightInfringementBottomFragment.dismiss();
        // Returning Unit instead of suspending marks the emit as finished at once.
        return kotlin.Unit.INSTANCE;
    }
}
