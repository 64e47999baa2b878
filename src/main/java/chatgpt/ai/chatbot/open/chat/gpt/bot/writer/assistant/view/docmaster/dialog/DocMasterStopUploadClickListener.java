/*
 * Handles a tap on the document dialog's stop-upload control by starting the view model's
 * stopFileUploading coroutine in viewModelScope, so the work is tied to the view model's lifetime
 * rather than the view's.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import unnamed.ChatFragmentUtils;

public final class DocMasterStopUploadClickListener implements View.OnClickListener {
    public final DocMasterDialogFragment fragment;

    public DocMasterStopUploadClickListener(DocMasterDialogFragment docMasterDialogFragment) {
        this.fragment = docMasterDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogFragment docMasterDialogFragment = this.fragment;
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogViewModel viewModel = docMasterDialogFragment.getViewModel();
        // The job returned by launch is not kept here, so this click never cancels
        // viewModel.uploadJob itself; any stopping happens inside the launched coroutine.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DocMasterDialogViewModel$stopFileUploading$1(viewModel, null), 3);
    }
}
