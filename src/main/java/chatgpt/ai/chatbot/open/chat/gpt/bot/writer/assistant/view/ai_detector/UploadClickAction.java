/*
 * Handles the upload tap on the detector screen. If the state's isFeatureLocked flag is false, it
 * launches the upload coroutine directly. Otherwise it records Upload as the pending action and
 * launches the other coroutine. Both run in the ViewModel scope, and invoke returns Unit at once
 * without waiting for them.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ChatFragmentUtils;

public final class UploadClickAction implements Function0 {
    public final AiDetectorFragment fragment;

    public UploadClickAction(AiDetectorFragment aiDetectorFragment) {
        this.fragment = aiDetectorFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AiDetectorViewModel aiDetectorViewModel = (AiDetectorViewModel) this.fragment.viewModel.getValue();
        if (!((AiDetectorState) aiDetectorViewModel.state.getValue()).isFeatureLocked) {
            ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(aiDetectorViewModel), null, null, new AiDetectorViewModel$onUploadFileClick$1(aiDetectorViewModel, null), 3);
        } else {
            aiDetectorViewModel.pendingAction = AiDetectorViewModel$PendingAction.Upload;
            ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(aiDetectorViewModel), null, null, new AiDetectorViewModel$onUploadFileClick$2(aiDetectorViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
