/*
 * Handles a click by fetching the fragment's CreateAssistantViewModel and passing its scope and a
 * new CreateAssistantViewModel$onSaveClick$1 to cn2.E.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import unnamed.CreateAssistantViewModel;
import unnamed.c64;
import unnamed.cn2;

public final class SaveClickListener implements View.OnClickListener {
    public final CreateAssistantFragment fragment;

    public SaveClickListener(CreateAssistantFragment createAssistantFragment) {
        this.fragment = createAssistantFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        c64[] kPropertyArr = CreateAssistantFragment.propertyRefs;
        CreateAssistantViewModel viewModel = this.fragment.getViewModel();
        // getClass throws NullPointerException if getViewModel returns null, so nothing is passed
        // to cn2.E in that case.
        viewModel.getClass();
        cn2.E(ViewModelKt.getViewModelScope(viewModel), null, null, new CreateAssistantViewModel$onSaveClick$1(viewModel, null), 3);
    }
}
