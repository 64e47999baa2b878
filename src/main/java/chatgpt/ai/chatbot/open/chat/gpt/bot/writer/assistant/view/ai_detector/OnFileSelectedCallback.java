/*
 * Receives the chosen file's Uri from an activity result and starts analysing it in the fragment's
 * AiDetectorViewModel. A null Uri is ignored. Otherwise any running analysisJob is cancelled and
 * replaced by a file-analysis coroutine in the ViewModel scope, so an earlier analysis cannot
 * finish after the file's.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import unnamed.ChatFragmentUtils;
import unnamed.ResultCallback;

public final class OnFileSelectedCallback implements ResultCallback {
    public final AiDetectorFragment fragment;

    public OnFileSelectedCallback(AiDetectorFragment aiDetectorFragment) {
        this.fragment = aiDetectorFragment;
    }

    @Override // unnamed.ResultCallback
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            AiDetectorFragment aiDetectorFragment = this.fragment;
            AiDetectorViewModel aiDetectorViewModel = (AiDetectorViewModel) aiDetectorFragment.viewModel.getValue();
            aiDetectorViewModel.getClass();
            kotlinx.coroutines.d job = aiDetectorViewModel.analysisJob;
            if (job != null) {
                job.cancel(null);
            }
            aiDetectorViewModel.analysisJob = ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(aiDetectorViewModel), null, null, new AiDetectorViewModel$onFileSelected$1(aiDetectorViewModel, uri, null), 3);
        }
    }
}
