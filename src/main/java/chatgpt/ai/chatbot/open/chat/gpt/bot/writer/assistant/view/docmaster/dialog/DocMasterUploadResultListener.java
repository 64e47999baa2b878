/*
 * Receives the document the user picked and starts uploading it through the dialog view model. A
 * null result, as when the picker is closed without a choice, does nothing. Otherwise it clears
 * dialogState, resolves the display name, checks the size, and replaces any running upload job
 * with a new uploadFile coroutine. A failed name lookup and an oversized file each end by writing
 * a new upload state and returning early.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFileManager;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ActionEvent2;
import unnamed.AmplitudeAnalytics;
import unnamed.AnalyticsClient;
import unnamed.BaseAnalyticsEvent;
import unnamed.AttachmentEventTracker;
import unnamed.ChatFragmentUtils;
import unnamed.ChatMessageConverter;
import unnamed.UploadErrorState;
import unnamed.UploadReadyState;

public final class DocMasterUploadResultListener implements ActivityResultCallback {
    public final DocMasterDialogFragment fragment;

    public DocMasterUploadResultListener(DocMasterDialogFragment docMasterDialogFragment) {
        this.fragment = docMasterDialogFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogFragment docMasterDialogFragment = this.fragment;
        boolean z = uri != null;
        if (z) {
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogViewModel viewModel = docMasterDialogFragment.getViewModel();
            Context requireContext = docMasterDialogFragment.requireContext();
            // The size is read before any state changes, but it is only used after the name lookup
            // succeeds.
            long fileSize = ChatMessageConverter.getFileSize(requireContext, uri);
            MutableStateFlow mutableStateFlow = viewModel.dialogState;
            // Clear the dialog state
            Object previous;
            // Retries compareAndSet until no other writer has changed the value between the read
            // and the set, so clearing to null is atomic.
            do {
                previous = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(previous, null));
            String str;
            try {
                // If this throws, the error state is set and nothing is logged or uploaded.
                str = ((GeniusFileManager) viewModel.fileManager).getDisplayName(uri);
            } catch (Exception unused) {
                MutableStateFlow mutableStateFlow2 = viewModel._uploadState;
                Object previousState;
                do {
                    previousState = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(previousState, UploadErrorState.INSTANCE));
                return;
            }
            // Decimal megabytes: 52,000,000 gives 52.0, which is rejected, while exactly
            // 50,000,000 gives 50.0 and passes because the check is strictly greater.
            float f = fileSize / 1000000.0f;
            // Files larger than 50 MB are not uploaded
            if (f > 50.0f) {
                // Logs the rejected size in megabytes, then sets a ready state holding the name
                // and false; an upload job that is already running is left alone.
                AnalyticsClient analyticsClient = ((AttachmentEventTracker) viewModel.attachmentEventTracker).tracker;
                BaseAnalyticsEvent event = new ActionEvent2("show_attach_limit_error", true);
                event.params.put("size", Float.valueOf(f));
                ((AmplitudeAnalytics) analyticsClient).trackIfConsented(event);
                MutableStateFlow mutableStateFlow3 = viewModel._uploadState;
                Object previousState;
                do {
                    previousState = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(previousState, new UploadReadyState(str, false)));
                return;
            }
            // Cancelling the stored job first means a new pick replaces an earlier upload started
            // here instead of running beside it.
            Job job = viewModel.uploadJob;
            if (job != null) {
                job.cancel(null);
            }
            // Name, uri and the size in megabytes go to the coroutine, and its job is stored so
            // the next pick can cancel it.
            viewModel.uploadJob = ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DocMasterDialogViewModel$uploadFile$1(viewModel, str, uri, f, null), 3);
        }
    }
}
