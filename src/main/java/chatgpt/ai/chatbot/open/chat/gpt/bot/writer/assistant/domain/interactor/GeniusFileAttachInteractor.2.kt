/*
 * Tracks per-session file attachments and uploads them, publishing each file's state into one
 * shared map and failures into an error flow. onFilesSelected hands each file to
 * processAttachedFile, which checks its size and launches an IO upload; uploadFile feeds progress
 * into putAttachmentState. Each entry's key is the session id, a percent sign and the file name,
 * and the map groups entries under the text before the first percent sign. The map changes only
 * through update, so writes from concurrent uploads are not lost.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFileManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import unnamed.AttachedFile
import unnamed.AttachmentEventTracker
import unnamed.AttachmentState
import unnamed.ChatMessageConverter
import unnamed.FileUtils
import unnamed.GeniusHistoryRepository
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.coroutineContext

class GeniusFileAttachInteractor @Inject constructor(
    private val scope: CoroutineScope,
    private val fileRepository: GeniusFileManager,
    private val settings: GeniusHistoryRepository,
    private val tracker: AttachmentEventTracker,
    private val firebaseSource: FirebaseRemoteConfigSource
) {

    private val attachmentsState = MutableStateFlow<Map<String, List<Pair<String, AttachmentState>>>>(emptyMap())

    private val errorState = MutableStateFlow<Throwable?>(null)
    val errorFlow = errorState
        .asStateFlow()

    /**
     * Upload job per file key; a later selection with the same key replaces the stored job without
     * cancelling the earlier one.
     */
    private val pendingJobs = ConcurrentHashMap<String, Job>()

    class InvalidFileSizeException : Exception()

    fun clearAttachments(sessionId: String) {
        attachmentsState.update { current ->
            current - sessionId
        }
    }

    fun getAttachments(sessionId: String): List<AttachmentState> {
        // A session with no entry reports a single Idle state rather than an empty list.
        val map = attachmentsState.value[sessionId] ?: return listOf(AttachmentState.Idle)
        return map.map { it.second }
    }

    fun onFilesSelected(sessionId: String, files: List<AttachedFile>) {
        if (files.isEmpty()) {
            clearAttachments(sessionId)
            return
        }

        // Files are processed one after another in this coroutine, but each upload is launched
        // separately, so uploads run concurrently.
        scope.launch {
            files.forEach { processAttachedFile(sessionId, it) }
        }
    }

    fun processAttachedFile(sessionId: String, file: AttachedFile) {
        val fileName = try {
            fileRepository.getDisplayName(file.uri)
        } catch (e: Exception) {
            removeAttachment(sessionId)
            return
        }
        val isImageFile = FileUtils.isImage(fileName)
        val sizeBytes = file.size
            ?: ChatMessageConverter.getFileSize(fileRepository.context, file.uri)
        // Decimal megabytes: 52_000_000 bytes gives 52.0, over the limit below, while exactly
        // 50_000_000 gives 50.0 and is accepted.
        val sizeInMb = sizeBytes / 1_000_000f
        val fileId = makeKey(sessionId, fileName)

        // A non-image file replaces whatever the session already holds; images are added to it,
        // subject to the limit in putAttachmentState.
        if (!isImageFile) {
            clearAttachments(sessionId)
        }

        if (sizeInMb <= 50f) {
            val currentJob = scope.launch(Dispatchers.IO) {
                uploadFile(fileId, file.uri, fileName, sizeInMb)
            }
            pendingJobs[fileId] = currentJob
        } else {
            tracker.trackAttachLimitError(sizeInMb)
            putAttachmentState(fileId, AttachmentState.Error(true))
            errorState.value = InvalidFileSizeException()
        }
    }

    fun removeAttachment(sessionId: String) {
        // For "s1%a.png" this gives "s1"; the whole argument is then matched against the stored
        // keys.
        val keyPrefix = sessionId.substringBefore('%')
        attachmentsState.update { current ->
            val currentFiles = current[keyPrefix]
                ?.filter { it.first != sessionId } ?: emptyList()

            if (currentFiles.isEmpty()) {
                current - keyPrefix
            } else {
                current + (keyPrefix to currentFiles)
            }
        }
    }

    fun putAttachmentState(sessionId: String, state: AttachmentState) {
        val keyPrefix = sessionId.substringBefore('%')
        attachmentsState.update { current ->
            val multipleFilesEnabled = firebaseSource.isDarkModeEnabled()
            // With the remote flag on, up to two files are kept and existing ones carried over;
            // with it off the list starts empty, so the new state replaces all others.
            val limit = if (multipleFilesEnabled) {
                2
            } else {
                1
            }

            val currentFiles = if (multipleFilesEnabled) {
                ArrayList(current[keyPrefix].orEmpty())
            } else {
                ArrayList<Pair<String, AttachmentState>>()
            }
            val index = currentFiles.indexOfFirst { it.first == sessionId }

            // An existing key is updated in place without trimming; only a new key can push the
            // oldest out, e.g. a third file with limit 2 drops the first.
            if (index >= 0) {
                currentFiles[index] = sessionId to state
            } else {
                currentFiles.add(sessionId to state)
                // Keep only last [limit] files
                while (currentFiles.size > limit) {
                    currentFiles.removeAt(0)
                }
            }

            current + (keyPrefix to currentFiles)
        }
    }

    private suspend fun uploadFile(
        sessionId: String,
        uri: Uri,
        fileName: String,
        freeMaxFileSizeMB: Float
    ) {
        putAttachmentState(sessionId, AttachmentState.Uploading(fileName))

        try {
            try {
                withTimeout(FileUtils.UPLOAD_TIMEOUT) {
                    fileRepository.uploadWithProgress(uri, fileName, freeMaxFileSizeMB) { uploadState ->
                        putAttachmentState(sessionId, uploadState)
                    }
                }
            } catch (e: Exception) {
                // Cancellation of this coroutine removes the entry silently, without tracking or
                // publishing an error. A timeout from withTimeout leaves the outer coroutine
                // active, so it falls through and ends as Error(false).
                if (!coroutineContext.isActive) {
                    removeAttachment(sessionId)
                    return
                }

                tracker.trackError()
                errorState.value = e

                // A lost connection is reported through errorFlow, but the entry is dropped
                // instead of left in the Error state.
                when (e) {
                    is NoConnectionException -> {
                        removeAttachment(sessionId)
                        return
                    }
                }

                putAttachmentState(sessionId, AttachmentState.Error(false))
            }
        } finally {
            // Runs on every exit, including the early returns above.
            fileRepository.clearCache()
        }
    }

    private companion object {
        fun makeKey(sessionId: String, fileName: String): String {
            return "$sessionId%$fileName"
        }

        const val INITIAL_INDEX = 0
    }

}
