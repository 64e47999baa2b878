/*
 * Handles the history menu dialog's result on the history chat screen. The Bundle gives a session
 * id and an enum name, and a lookup table turns the name into a case number. Cases 1 and 4 launch
 * view model coroutines in viewModelScope. Cases 2, 3 and 5 launch fragment coroutines in the view
 * lifecycle scope, which is cancelled when the fragment's view is destroyed. Because
 * getViewLifecycleOwner throws when the fragment has no view, those cases must only be reached
 * while the view exists.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ChatFragmentUtils;
import unnamed.HistoryMenuActionSwitchMap;
import unnamed.Unreachable;

public final class HistoryChatMenuResultListener implements Function2 {
    public final HistoryChatFragment fragment;

    public HistoryChatMenuResultListener(HistoryChatFragment historyChatFragment) {
        this.fragment = historyChatFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Bundle bundle = (Bundle) obj2;
        HistoryMenuDialogAction historyMenuDialogAction;
        HistoryChatFragment$onStart$1$3 historyChatFragment$onStart$1$3;
        int stableFlags = HistoryChatFragment.stableFlags;
        // A missing id reads as 0 from getLong. A name that matches no constant makes valueOf
        // throw IllegalArgumentException before any case runs.
        final long sessionId = bundle.getLong("SessionIdResultKey");
        String string = bundle.getString("HistoryMenuDialogFragmentActionResultKey");
        if (string != null) {
            historyMenuDialogAction = HistoryMenuDialogAction.valueOf(string);
        } else {
            historyMenuDialogAction = null;
        }
        HistoryChatFragment historyChatFragment = this.fragment;
        switch (historyMenuDialogAction == null ? -1 : HistoryMenuActionSwitchMap.$SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$history$menu$HistoryMenuDialogAction[historyMenuDialogAction.ordinal()]) {
            case -1:
                // no action in the result: only clear the listener
                break;
            case 1:
                HistoryChatViewModel viewModel = historyChatFragment.getViewModel();
                // Case 1 uses the session id from the bundle, while case 4 below passes no id at
                // all to its export coroutine.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HistoryChatViewModel$togglePinHistory$1(viewModel, sessionId, null), 3);
                break;
            case 2:
                LifecycleOwner viewLifecycleOwner = historyChatFragment.getViewLifecycleOwner();
                ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new HistoryChatFragment$onStart$1$1(historyChatFragment, sessionId, null), 3);
                break;
            case 3:
                LifecycleOwner viewLifecycleOwner2 = historyChatFragment.getViewLifecycleOwner();
                // Unlike cases 2 and 5, this coroutine is built without the session id from the
                // bundle.
                ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, null, new HistoryChatFragment$onStart$1$2(historyChatFragment, null), 3);
                break;
            case 4:
                HistoryChatViewModel viewModel2 = historyChatFragment.getViewModel();
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new HistoryChatViewModel$exportChat$1(null, viewModel2), 3);
                break;
            case 5:
                LifecycleOwner viewLifecycleOwner3 = historyChatFragment.getViewLifecycleOwner();
                historyChatFragment$onStart$1$3 = new HistoryChatFragment$onStart$1$3(historyChatFragment, sessionId, null);
                ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), null, null, historyChatFragment$onStart$1$3, 3);
                break;
            default:
                // A table value outside -1 to 5 ends here. The null return is reached only if
                // Unreachable.fail returns, and in that case the call on the parent fragment
                // manager below is skipped.
                Unreachable.fail();
                return null;
        }
        historyChatFragment.getParentFragmentManager().e("HistoryMenuDialogFragmentResultKey");
        return Unit.INSTANCE;
    }
}
