/*
 * Turns a view click into a launch of HistoryChatViewModel's onPinClick coroutine in
 * viewModelScope. The work is therefore not tied to the clicked view and is cancelled when the
 * view model is cleared. The clicked View itself is not read.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import unnamed.ChatFragmentUtils;

public final class HistoryChatPinClickListener implements View.OnClickListener {
    public final HistoryChatFragment fragment;

    public HistoryChatPinClickListener(HistoryChatFragment historyChatFragment) {
        this.fragment = historyChatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int stableFlags = HistoryChatFragment.stableFlags;
        HistoryChatViewModel viewModel = this.fragment.getViewModel();
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HistoryChatViewModel$onPinClick$1(null, viewModel), 3);
    }
}
