/*
 * Receives the fragment result posted by the history menu dialog and runs the chosen action on a
 * session in the history list. The result Bundle carries the session id and the action's enum
 * name. That name is turned back into a HistoryMenuDialogAction and mapped through a lookup table
 * to a case number. After any handled case, the stored result is cleared under the dialog's result
 * key, so it is not delivered again.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.HistoryMenuDialogActionMapping;

public final class HistoryFragmentMenuResultListener implements Function2 {
    public final HistoryFragment fragment;

    public HistoryFragmentMenuResultListener(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Bundle bundle = (Bundle) obj2;
        HistoryMenuDialogAction historyMenuDialogAction;
        // When no session id was put in the bundle, getLong returns 0. If the stored name matches
        // no HistoryMenuDialogAction constant, valueOf throws IllegalArgumentException.
        final long sessionId = bundle.getLong("SessionIdResultKey");
        String string = bundle.getString("HistoryMenuDialogFragmentActionResultKey");
        if (string != null) {
            historyMenuDialogAction = HistoryMenuDialogAction.valueOf(string);
        } else {
            historyMenuDialogAction = null;
        }
        HistoryFragment historyFragment = this.fragment;
        // The table maps each enum ordinal to a case number below, and a null action maps to -1.
        // Any value outside -1 to 5 reaches the default branch and throws before the result is
        // cleared, so the same result can be delivered again.
        switch (historyMenuDialogAction == null ? -1 : HistoryMenuDialogActionMapping.$SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$history$menu$HistoryMenuDialogAction[historyMenuDialogAction.ordinal()]) {
            case -1:
                // no action in the result: only clear the listener
                break;
            case 1:
                HistoryViewModel viewModel = historyFragment.getViewModel();
                viewModel.launchTogglePinHistory(sessionId);
                break;
            case 2:
                historyFragment.openDeleteDialog(sessionId);
                break;
            case 3:
                HistoryViewModel viewModel2 = historyFragment.getViewModel();
                viewModel2.launchExportChat(sessionId);
                break;
            case 4:
                historyFragment.openChatSettings();
                break;
            case 5:
                historyFragment.openReport(sessionId);
                break;
            default:
                throw new IllegalStateException("unmapped history menu action " + historyMenuDialogAction);
        }
        historyFragment.getParentFragmentManager().clearFragmentResult("HistoryMenuDialogFragmentResultKey");
        return Unit.INSTANCE;
    }
}
