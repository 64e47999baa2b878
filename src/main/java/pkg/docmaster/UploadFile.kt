/*
 * Runs one upload under a timeout and maps its outcome onto the view model's uploadState and
 * uploadResult. The state becomes UploadingState(false) at once. A separately launched coroutine
 * raises it to UploadingState(true) only if the upload is still in that state after a delay. Any
 * exception from requestUpload lands in one handler, which treats an inactive coroutine as a
 * cancellation and anything else as a failure. A fixed cache file under filesDir is removed at the
 * end.
 */
package pkg.docmaster

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.FileManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileParseFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileUnknownIdNotFound
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileValidationFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException
import events.TrackedEvent
import files.FileDeleter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import network.ErrorMapper
import reporting.ErrorReporter
import results.UploadNoError
import results.UploadResult
import tracking.EventTracker
import java.io.File
import java.io.FileNotFoundException
import kotlin.io.FileSystemException
import uploadstate.UploadErrorState
import uploadstate.UploadIdle
import uploadstate.UploadingState
import viewmodel.DocMasterDialogViewModel

suspend fun uploadFile(
    scope: CoroutineScope,
    viewModel: DocMasterDialogViewModel,
    fileName: String,
    fileUri: Uri,
    fileSize: Float
) {
    viewModel.uploadState.update { UploadingState(false) }
    // Launched in scope and not awaited, so the upload runs alongside it; if the upload ends
    // before the delay, the state is no longer UploadingState and this coroutine changes nothing.
    scope.launch { showUploadingAfterDelay(viewModel) }

    try {
        // A timeout throws TimeoutCancellationException but leaves this coroutine active, so it
        // takes the failure branch and goes through ErrorMapper.
        withTimeout(DocMasterDialogViewModel.UPLOAD_TIMEOUT) {
            requestUpload(viewModel, fileName, fileUri, fileSize)
        }
    } catch (e: Exception) {
        // A cancelled upload only resets the state, without reporting an error
        if (!currentCoroutineContext().isActive) {
            // A newer upload has replaced this one; its state and cache are left untouched.
            if (viewModel.uploadJob != null && viewModel.uploadJob !== currentCoroutineContext()[Job]) return
            viewModel.uploadState.update { UploadIdle }
        } else {
            ((viewModel.errorReporter as ErrorReporter).tracker as EventTracker).track(TrackedEvent.UPLOAD_FAILED)
            // The five file-related exception types all become UploadNoError.fileError;
            // NoConnectionException and every other exception go to ErrorMapper.
            val error: UploadResult = when (e) {
                is FileParseFailedException -> UploadNoError.fileError
                is FileUnknownIdNotFound -> UploadNoError.fileError
                is FileValidationFailedException -> UploadNoError.fileError
                is FileNotFoundException -> UploadNoError.fileError
                is FileSystemException -> UploadNoError.fileError
                else -> ErrorMapper.toResult(e, null)
            }
            viewModel.uploadResult.value = error

            // Without a connection the state returns to idle instead of UploadErrorState for
            // fileName.
            if (e is NoConnectionException) {
                viewModel.uploadState.update { UploadIdle }
            } else {
                viewModel.uploadState.update { UploadErrorState(fileName, true) }
            }
        }
    }

    // Reached after success, failure and cancellation alike, because every Exception is caught
    // above, unless a newer upload has replaced this one.
    val cacheFile = File((viewModel.fileStorage as FileManager).context.filesDir, "file/cachedFile")
    if (cacheFile.exists()) {
        FileDeleter.delete(cacheFile)
    }
}
