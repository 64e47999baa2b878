/*
 * Passes a save-button click to ChooseStyleViewModel by launching its save coroutine in the
 * ViewModel's scope. The work is therefore not tied to the view, and it is cancelled when the
 * ViewModel is cleared.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import unnamed.ChatFragmentUtils;
import unnamed.DelegatedProperty;

public final class SaveButtonClickListener implements View.OnClickListener {
    public final ChooseStyleFragment fragment;

    public SaveButtonClickListener(ChooseStyleFragment chooseStyleFragment) {
        this.fragment = chooseStyleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DelegatedProperty[] properties = ChooseStyleFragment.delegatedProperties;
        ChooseStyleViewModel chooseStyleViewModel = (ChooseStyleViewModel) this.fragment.viewModelLazy.getValue();
        // Throws NullPointerException if the lazy value is null, before anything is launched.
        chooseStyleViewModel.getClass();
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(chooseStyleViewModel), null, null, new ChooseStyleViewModel$onSaveButtonClicked$1(chooseStyleViewModel, null), 3);
    }
}
