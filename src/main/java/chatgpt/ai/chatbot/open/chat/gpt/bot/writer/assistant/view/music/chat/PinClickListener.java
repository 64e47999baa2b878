/*
 * Handles a click by null-checking the music chat fragment's view model and launching its
 * pin-click coroutine in viewModelScope. The work therefore keeps running if the view goes away
 * and is cancelled only when the view model is cleared.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import unnamed.ChatFragmentUtils;
import unnamed.c64;

public final class PinClickListener implements View.OnClickListener {
    public final MusicGenerationChatFragment fragment;

    public PinClickListener(MusicGenerationChatFragment musicGenerationChatFragment) {
        this.fragment = musicGenerationChatFragment;
    }

    @Override
    public final void onClick(View view) {
        c64[] properties = MusicGenerationChatFragment.delegatedProperties;
        MusicGenerationChatViewModel viewModel = this.fragment.getViewModel();
        // getClass serves as a null check on the view model.
        viewModel.getClass();

        ChatFragmentUtils.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, null, new MusicGenerationChatViewModel$onPinClick$1(viewModel, null), 3);
    }
}
