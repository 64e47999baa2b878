/*
 * Handles a click on the generate control by null-checking the input fragment's view model and
 * launching its generate-click coroutine in viewModelScope. That coroutine keeps running across
 * view recreation until the view model is cleared.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import unnamed.ChatFragmentUtils;
import unnamed.c64;

public final class GenerateClickListener implements View.OnClickListener {
    public final MusicGenerationInputFragment fragment;

    public GenerateClickListener(MusicGenerationInputFragment musicGenerationInputFragment) {
        this.fragment = musicGenerationInputFragment;
    }

    @Override
    public final void onClick(View view) {
        c64[] properties = MusicGenerationInputFragment.delegatedProperties;
        MusicGenerationInputViewModel viewModel = this.fragment.getViewModel();
        // getClass throws NullPointerException when the view model is null.
        viewModel.getClass();

        ChatFragmentUtils.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, null, new MusicGenerationInputViewModel$generateClick$1(viewModel, null), 3);
    }
}
