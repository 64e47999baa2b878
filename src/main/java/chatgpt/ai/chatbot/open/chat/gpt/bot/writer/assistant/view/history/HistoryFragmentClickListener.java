package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;

import unnamed.AmplitudeAnalytics;
import unnamed.AnalyticsClient;
import unnamed.AnalyticsEvent;
import unnamed.ChatFragmentUtils;
import unnamed.ConfirmDeleteDialogArgs;
import unnamed.DefaultDeepLinkHandler;
import unnamed.c64;

/**
 * One listener class serves three screens. The type decides the branch and which fragment class is
 * cast, so a mismatched type and fragment throws ClassCastException.
 */
public final class HistoryFragmentClickListener implements View.OnClickListener {
    // 0: new chat, 1: close memory hint, else: confirm delete
    public final int type;

    public final Fragment fragment;

    public HistoryFragmentClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                HistoryFragment historyFragment = (HistoryFragment) fragment;
                c64[] properties = HistoryFragment.delegatedProperties;
                // A null controller, a different current destination or no network connection each
                // make the tap do nothing, and nothing here tells the user.
                NavController navController = NavigationUtilsKt.findNavControllerOrNull(historyFragment);
                if (navController != null) {
                    NavDestination destination = navController.getCurrentDestination();
                    // only start a new chat while the history screen is shown
                    if (destination != null && destination.getId() == R.id.historyFragment) {
                        HistoryViewModel viewModel = historyFragment.getViewModel();
                        if (viewModel.networkMonitor.isConnected()) {
                            ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HistoryViewModel$onNewChatTap$1(viewModel, null), 3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HistoryFragment historyFragment2 = (HistoryFragment) fragment;
                c64[] properties2 = HistoryFragment.delegatedProperties;
                HistoryViewModel viewModel2 = historyFragment2.getViewModel();
                // The close event is tracked before the hint-close coroutine is launched.
                AnalyticsClient analyticsClient = ((DefaultDeepLinkHandler) viewModel2.deepLinkHandler).analyticsClient;
                AnalyticsEvent event = AnalyticsEvent.MEMORY_HINT_CLOSE;
                ((AmplitudeAnalytics) analyticsClient).trackIfConsented(event);
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new HistoryViewModel$onMemoryHintClose$1(viewModel2, null), 3);
                return;
            default:
                ConfirmDeleteDialog confirmDeleteDialog = (ConfirmDeleteDialog) fragment;
                HistoryViewModel historyViewModel = (HistoryViewModel) confirmDeleteDialog.viewModel.getValue();
                long sessionId = ((ConfirmDeleteDialogArgs) confirmDeleteDialog.args.getValue()).sessionId;
                // The delete is launched first and belongs to the view model scope, so popping and
                // dismissing the dialog below don't cancel it.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(historyViewModel), null, null, new HistoryViewModel$deleteHistory$1(historyViewModel, sessionId, null), 3);
                NavController navController2 = NavigationUtilsKt.findNavControllerOrNull(confirmDeleteDialog);
                if (navController2 != null) {
                    // Passing false keeps the history destination itself; only the entries above
                    // it are popped.
                    navController2.popBackStack(R.id.historyFragment, false);
                }
                // Dismissing with state loss avoids the exception a plain dismiss throws once the
                // state has been saved.
                confirmDeleteDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
