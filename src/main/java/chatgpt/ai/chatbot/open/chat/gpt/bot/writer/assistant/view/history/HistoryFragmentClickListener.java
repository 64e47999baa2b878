/*
 * Handles three click actions in one View.OnClickListener, choosing the branch by the type given
 * at construction: starting a new chat from the history screen, closing the memory hint, or
 * confirming that a chat session should be deleted. The fragment passed in must match the type.
 * Types 0 and 1 cast it to HistoryFragment, and any other value casts it to ConfirmDeleteDialog,
 * so a mismatch fails with a ClassCastException only when the view is clicked. Each branch reads
 * its view model from that fragment and hands the work to it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentNavigationExtKt;

import unnamed.AnalyticsClient;
import unnamed.BaseAnalyticsEvent;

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
                // The click is dropped with no feedback when no NavController is found, when the
                // current destination is not the history screen, or when the network monitor
                // reports no network.
                HistoryFragment historyFragment = (HistoryFragment) fragment;
                NavController navController = FragmentNavigationExtKt.findNavControllerOrNull(historyFragment);
                if (navController != null) {
                    NavDestination destination = navController.getCurrentDestination();
                    // only start a new chat while the history screen is shown
                    if (destination != null && destination.getId() == R.id.historyFragment) {
                        HistoryViewModel viewModel = historyFragment.getViewModel();
                        if (viewModel.networkMonitor.hasNetwork()) {
                            viewModel.onNewChatTap();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HistoryFragment historyFragment2 = (HistoryFragment) fragment;
                HistoryViewModel viewModel2 = historyFragment2.getViewModel();
                AnalyticsClient analyticsClient = viewModel2.analyticsClient;
                // The close event goes to trackIfConsented first, and onMemoryHintClose then runs
                // whatever that call decides, so the hint closes whether or not the event is
                // recorded.
                analyticsClient.trackIfConsented(new BaseAnalyticsEvent("memory_hint_close", true));
                viewModel2.onMemoryHintClose();
                return;
            default:
                ConfirmDeleteDialog confirmDeleteDialog = (ConfirmDeleteDialog) fragment;
                HistoryViewModel historyViewModel = confirmDeleteDialog.viewModel.getValue();
                long sessionId = confirmDeleteDialog.args.getValue().sessionId;
                // Deletion is launched before any navigation. Passing false to popBackStack pops
                // everything above historyFragment but keeps it on the stack. The dialog is
                // dismissed even when no NavController exists, and dismissAllowingStateLoss lets
                // that dismissal go through after the fragment's state has been saved.
                historyViewModel.launchDeleteHistory(sessionId);
                NavController navController2 = FragmentNavigationExtKt.findNavControllerOrNull(confirmDeleteDialog);
                if (navController2 != null) {
                    navController2.popBackStack(R.id.historyFragment, false);
                }
                confirmDeleteDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
