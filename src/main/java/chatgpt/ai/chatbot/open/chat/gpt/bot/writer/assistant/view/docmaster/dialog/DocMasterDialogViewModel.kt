package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFileManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.DocMasterChatFragmentArgs
import unnamed.HistoryStore
import unnamed.KeyboardStateProvider
import unnamed.KeyboardVisible
import unnamed.UploadConfig

/** What the document dialog shows: no file yet, a file uploading, the uploaded file, or a file that failed. */
sealed interface DocMasterDialogState {
    data object IdleState : DocMasterDialogState

    /** An upload runs; [progress] turns true once it may be stopped (the trash bin shows). */
    data class UploadingState(val progress: Boolean) : DocMasterDialogState

    /** The uploaded file: its size in MB, name, cached path and the backend's id of it. */
    data class FileUploaded(val progress: Float, val text: String, val filePath: String, val documentId: String?) :
        DocMasterDialogState

    data class ErrorState(val text: String, val isLimitReached: Boolean) : DocMasterDialogState
}

/** What the dialog's fragment is asked to do (DocMasterEventCollector); an upload's error goes the same way. */
sealed interface DocMasterEvent {
    data object OpenFilePicker : DocMasterEvent

    data class OpenChat(val args: DocMasterChatFragmentArgs) : DocMasterEvent
}

/**
 * The document dialog (global_to_doc): a picked file is copied into the cache and uploaded (uploadFile), then the
 * document's chat opens with it.
 */
class DocMasterDialogViewModel(
    val fileManager: GeniusFileManager,
    val attachDataSource: HistoryStore,
    private val keyboard: KeyboardStateProvider,
) : ViewModel() {
    val uiState = kotlinx.coroutines.flow.MutableStateFlow<DocMasterDialogState>(DocMasterDialogState.IdleState)
    val events = Channel<Any>(Channel.UNLIMITED)
    var uploadJob: Job? = null

    /** The file picked last (reported with a failed upload). */
    var sourceUri: Uri? = null

    fun onAddClick() {
        events.trySend(DocMasterEvent.OpenFilePicker)
    }

    /** The picker's file: a file over the size limit is refused, else a running upload gives way to its. */
    fun onFileSelected(context: Context, uri: Uri) {
        sourceUri = uri
        val fileName = runCatching { fileManager.getDisplayName(uri) }.getOrElse {
            uiState.value = DocMasterDialogState.ErrorState("", false)
            return
        }
        val sizeMb = fileSize(context, uri) / 1_000_000f
        if (sizeMb > UploadConfig.MAX_SIZE_MB) {
            uiState.value = DocMasterDialogState.ErrorState(fileName, true)
            return
        }
        uploadJob?.cancel()
        uploadJob = viewModelScope.launch { uploadFile(this@DocMasterDialogViewModel, fileName, uri, sizeMb) }
    }

    fun onNoDocumentClick() {
        uploadJob?.cancel()
        uiState.value = DocMasterDialogState.IdleState
    }

    fun onDeleteUndoClick() = stopFileUploading()

    /** The uploaded document's chat opens with the file. */
    fun onPromptClick(documentId: String?) {
        val file = uiState.value as? DocMasterDialogState.FileUploaded ?: return
        events.trySend(DocMasterEvent.OpenChat(DocMasterChatFragmentArgs(file.progress, file.text, file.filePath, documentId ?: return)))
    }

    fun onSendClick(context: Context) = onPromptClick((uiState.value as? DocMasterDialogState.FileUploaded)?.documentId)

    fun isKeyboardOpen(): Boolean = keyboard.keyboardState.value is KeyboardVisible

    private fun fileSize(context: Context, uri: Uri): Long =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst()) it.getLong(0) else 0L
        } ?: 0L
}

/** The file picker's answer: no file (the picker closed) changes nothing. */
class FileResultCallback(private val fragment: DocMasterDialogFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        result?.let { fragment.viewModel.onFileSelected(fragment.requireContext(), it) }
    }
}
