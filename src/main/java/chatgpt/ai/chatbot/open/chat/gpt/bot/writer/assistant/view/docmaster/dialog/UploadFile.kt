package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog

import android.net.Uri

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileParseFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileUnknownIdNotFound
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileValidationFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException

import java.io.FileNotFoundException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlin.io.FileSystemException

import unnamed.ErrorDialogs
import unnamed.EventSink
import unnamed.UploadConfig
import unnamed.getLastDotSegment

private suspend fun CoroutineScope.clearUploadingAfterDelay(viewModel: DocMasterDialogViewModel) {
    delay(UploadConfig.DELAY_MS)
    // Only switch the flag if the upload is still in progress
    if (viewModel.uiState.value is DocMasterDialogState.UploadingState) {
        viewModel.uiState.update { DocMasterDialogState.UploadingState(true) }
    }
}

private suspend fun DocMasterDialogViewModel.uploadCachedFile(
    fileName: String, sourceUri: Uri, progress: Float
) {
    val ext = fileName.getLastDotSegment()
    // Supported extensions are cached through the suspending path
    val cachedFile = if (ext !in UploadConfig.SUPPORTED_EXTENSIONS) {
        fileManager.copyToCache(sourceUri)
    } else {
        fileManager.cacheImage(sourceUri)
    }
    val fileId = attachDataSource.uploadAttachment(cachedFile, FeatureName.DOC_MASTER)
    uiState.update {
        DocMasterDialogState.FileUploaded(progress, fileName, cachedFile, fileId)
    }
}

internal suspend fun CoroutineScope.uploadFile(
    viewModel: DocMasterDialogViewModel,
    fileName: String,
    sourceUri: Uri,
    progress: Float
) {
    with(viewModel) {
        uiState.update {
            DocMasterDialogState.UploadingState(false)
        }
        // This runs alongside the upload, so the flag flips after UploadConfig.DELAY_MS only if
        // the upload is still pending by then.
        launch { clearUploadingAfterDelay(viewModel) }

        try {
            // A timeout throws TimeoutCancellationException, which is caught below and mapped to
            // an error like any other failure.
            withTimeout(UploadConfig.TIMEOUT_MS) {
                uploadCachedFile(fileName, sourceUri, progress)
            }

        } catch (e: Exception) {
            // Cancellation also arrives here as an exception. When this upload was cancelled, the
            // state returns to idle and no error event is sent.
            if (!this@uploadFile.isActive) {
                // A newer upload has replaced this one; its state and cache are left untouched.
                if (uploadJob != null && uploadJob !== this@uploadFile.coroutineContext[Job]) return
                uiState.update { DocMasterDialogState.IdleState }
            } else {
                EventSink.dispatch(viewModel.sourceUri)
                // File-level failures use a fixed dialog, everything else is mapped from the exception
                val errorState = when (e) {
                    is FileUnknownIdNotFound,
                    is FileValidationFailedException,
                    is FileParseFailedException,
                    is FileNotFoundException,
                    is FileSystemException -> ErrorDialogs.NONE

                    else -> e
                }
                viewModel.events.send(errorState)
                // The error event has already been sent, so a lost connection leaves the dialog
                // idle instead of in ErrorState for this file.
                if (e is NoConnectionException) {
                    uiState.update { DocMasterDialogState.IdleState }
                } else {
                    uiState.update { DocMasterDialogState.ErrorState(fileName, true) }
                }

            }
        }
        // This is reached after success and after every caught failure, including cancellation,
        // unless a newer upload has replaced this one.
        fileManager.clearCache()
    }
}
