/*
 * Bridges task callbacks to the history screen. Reaching a limit shows the shared confirmation
 * dialog anchored to the fragment's root view, and completing a task hands that task id to the
 * history view model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history;

import androidx.lifecycle.ViewModelKt;

import unnamed.ChatFragmentUtils;
import unnamed.ConfirmationDialog;
import unnamed.Dialogs;
import unnamed.TaskListener;
import unnamed.c64;

public final class HistoryFragmentTaskListener implements TaskListener {
    public final HistoryFragment fragment;

    public HistoryFragmentTaskListener(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override // unnamed.TaskListener
    public final void onLimitReached() {
        ConfirmationDialog confirmationDialog = Dialogs.confirmation;
        c64[] properties = HistoryFragment.delegatedProperties;
        confirmationDialog.showAnchored(this.fragment.getBinding().rootView, true);
    }

    @Override // unnamed.TaskListener
    public final void onTaskComplete(String taskId) {
        c64[] properties = HistoryFragment.delegatedProperties;
        HistoryFragment historyFragment = this.fragment;
        HistoryViewModel viewModel = historyFragment.getViewModel();
        // This branch starts two independent coroutines in the view model scope, one for
        // completing the task and one for navigation with the same task id. Nothing in this code
        // makes the second wait for the first to finish.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HistoryViewModel$completeTask$1(viewModel, taskId, null), 3);
        HistoryViewModel viewModel2 = historyFragment.getViewModel();
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new HistoryViewModel$onNavigateClick$1(viewModel2, taskId, null), 3);
    }
}
