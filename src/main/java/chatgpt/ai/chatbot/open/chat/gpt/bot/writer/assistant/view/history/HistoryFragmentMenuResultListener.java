package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ChatFragmentUtils;
import unnamed.HistoryMenuDialogActionMapping;
import unnamed.Unreachable;
import unnamed.c64;

/**
 * Handles the result posted by the history menu dialog. The Bundle arrives as the second argument,
 * and the first argument is ignored.
 */
public final class HistoryFragmentMenuResultListener implements Function2 {
    public final HistoryFragment fragment;

    public HistoryFragmentMenuResultListener(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Bundle bundle = (Bundle) obj2;
        c64[] properties = HistoryFragment.delegatedProperties;
        HistoryMenuDialogAction historyMenuDialogAction;
        HistoryFragment$onStart$3$3 historyFragment$onStart$3$3;
        // getLong yields 0 when the key is absent, so a result without a session id acts on
        // session 0.
        final long sessionId = bundle.getLong("SessionIdResultKey");
        String string = bundle.getString("HistoryMenuDialogFragmentActionResultKey");
        if (string != null) {
            // valueOf throws IllegalArgumentException for any string that isn't an exact constant
            // name, so the sender must use the enum names unchanged.
            historyMenuDialogAction = HistoryMenuDialogAction.valueOf(string);
        } else {
            historyMenuDialogAction = null;
        }
        HistoryFragment historyFragment = this.fragment;
        // Case labels are values taken from the mapping array, not ordinals, so reordering the
        // enum doesn't change which branch runs.
        switch (historyMenuDialogAction == null ? -1 : HistoryMenuDialogActionMapping.$SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$history$menu$HistoryMenuDialogAction[historyMenuDialogAction.ordinal()]) {
            case -1:
                // no action in the result: only clear the listener
                break;
            case 1:
                HistoryViewModel viewModel = historyFragment.getViewModel();
                // Pin and export run in the view model scope and keep going after the view is
                // destroyed. The other actions use the view lifecycle scope and are cancelled with
                // it.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HistoryViewModel$togglePinHistory$1(viewModel, sessionId, null), 3);
                break;
            case 2:
                LifecycleOwner viewLifecycleOwner = historyFragment.getViewLifecycleOwner();
                ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new HistoryFragment$onStart$3$1(historyFragment, sessionId, null), 3);
                break;
            case 3:
                HistoryViewModel viewModel2 = historyFragment.getViewModel();
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new HistoryViewModel$exportChat$1(viewModel2, sessionId, null), 3);
                break;
            case 4:
                LifecycleOwner viewLifecycleOwner2 = historyFragment.getViewLifecycleOwner();
                // This action ignores the session id.
                ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, null, new HistoryFragment$onStart$3$2(historyFragment, null), 3);
                break;
            case 5:
                LifecycleOwner viewLifecycleOwner3 = historyFragment.getViewLifecycleOwner();
                historyFragment$onStart$3$3 = new HistoryFragment$onStart$3$3(historyFragment, sessionId, null);
                ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), null, null, historyFragment$onStart$3$3, 3);
                break;
            default:
                // An action the mapping doesn't cover ends here, and the method returns null
                // without reaching the call below.
                Unreachable.fail();
                return null;
        }
        historyFragment.getParentFragmentManager().e("HistoryMenuDialogFragmentResultKey");
        return Unit.INSTANCE;
    }
}
