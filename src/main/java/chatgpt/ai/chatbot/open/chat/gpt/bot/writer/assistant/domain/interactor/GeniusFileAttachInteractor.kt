/*
 * Tracks file attachments for each chat session. Picked files are named, sized, cached and
 * uploaded in background coroutines, and each finished upload is appended to a per-session list
 * that is exposed as a flow. Selection enters through onFilesSelected, which uses a remote-config
 * flag and whether each file's name is supported to decide which existing states survive and how
 * many new files, one or two, get uploaded. Each upload runs as its own job in pendingJobs, keyed
 * by session and file name and guarded by a lock on that map, so a repeat pick or clearAttachments
 * can cancel it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFileManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AttachDataSource
import unnamed.AttachmentState
import unnamed.AttachmentUtils
import unnamed.ConnectionGuardedAttachDataSource
import unnamed.FileWithMask
import unnamed.PendingAttachment
import unnamed.PickedFile
import unnamed.SubscriptionRepository
import unnamed.UploadedAttachment

class GeniusFileAttachInteractor(
    private val fileRepository: SubscriptionRepository,
    private val settings: AttachDataSource,
    private val firebaseSource: FirebaseRemoteConfigSource,
) {
    class InvalidFileSizeException : Exception()

    /**
     * SupervisorJob keeps one failed upload or selection from cancelling the scope's other jobs,
     * and all work starts on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps each session id to its attachments in arrival order. Every entry is paired with a
     * random UUID, so uploading the same file twice gives two entries.
     */
    private val attachmentsState = MutableStateFlow<Map<String, List<Pair<String, AttachmentState>>>>(emptyMap())
    /**
     * Accessed only under synchronized(pendingJobs), because uploads finish on IO threads while
     * callers add and cancel jobs.
     */
    private val pendingJobs = mutableMapOf<String, Job>()

    /**
     * A file's upload job is kept under "sessionId%fileName"; clearAttachments reads the session
     * back from before the '%'.
     */
    private fun pendingJobKey(sessionId: String, fileName: String) = "$sessionId%$fileName"

    /**
     * A session with no entry emits an empty list rather than null.
     */
    fun getFileAttachStateFlow(sessionId: String) = attachmentsState.map { it[sessionId] ?: emptyList() }

    fun clearAttachments(sessionId: String) {
        // Jobs are taken out under the lock but cancelled after it is released. Their finally
        // blocks then find no matching entry and leave the map alone.
        synchronized(pendingJobs) { pendingJobs.keys.filter { it.substringBefore('%') == sessionId }.mapNotNull { pendingJobs.remove(it) } }.forEach { it.cancel() }
        attachmentsState.update { it - sessionId }
    }

    /**
     * Unlike clearAttachments, this does not cancel running uploads, so one that completes later
     * appends to the session again.
     */
    fun removeAttachment(sessionId: String) {
        attachmentsState.update { it - sessionId }
    }

    fun putAttachmentState(sessionId: String, state: AttachmentState) {
        attachmentsState.update { map ->
            map + (sessionId to (map[sessionId].orEmpty() + (UUID.randomUUID().toString() to state)))
        }
    }

    // Keeps only the session's attachments whose state matches the predicate; drops the session when none remain.
    private inline fun updateAttachments(sessionId: String, keep: (AttachmentState) -> Boolean) {
        attachmentsState.update { map ->
            val kept = map[sessionId]?.filter { keep(it.second) } ?: emptyList()
            // An unknown session gives an empty list, so the map ends up without it, as it was
            // before.
            if (kept.isEmpty()) map - sessionId else map + (sessionId to kept)
        }
    }

    private class OnFilesSelectedUpdate(private val sessionId: String, private val interactor: GeniusFileAttachInteractor, private val files: List<PickedFile>) {
        suspend operator fun invoke() {
            // With the remote flag off, only one attachment is kept: everything is cleared and
            // only the first picked file is uploaded. An empty pick leaves the session empty.
            if (!interactor.firebaseSource.isDarkModeEnabled()) {
                interactor.clearAttachments(sessionId)
                files.firstOrNull()?.let { interactor.processAttachedFile(sessionId, it) } ?: interactor.removeAttachment(sessionId)
                return
            }
            val hasUnsupportedFiles =
                files.isNotEmpty() &&
                    files.any { !isSupportedSafely(it) }

            if (hasUnsupportedFiles) {
                // Example: a session holding an unsupported upload, a pending item and a supported
                // upload keeps only the first entry when any pick is unsupported, and only the
                // last two otherwise. Running uploads are not cancelled on this path.
                interactor.updateAttachments(sessionId) { !it.keepPositive() }
                // When any pick is unsupported, only the first file is uploaded. Otherwise up to
                // two files are uploaded.
                files.firstOrNull()?.let { interactor.processAttachedFile(sessionId, it) } ?: interactor.removeAttachment(sessionId)
            } else {
                interactor.updateAttachments(sessionId) { it.keepPositive() }
                files.take(2).forEach { interactor.processAttachedFile(sessionId, it) }
            }
        }

        private fun isSupportedSafely(file: PickedFile): Boolean = try {
            AttachmentUtils.isSupported((interactor.fileRepository as GeniusFileManager).getDisplayName(file.uri))
        } catch (_: Exception) {
            false
        }

        /**
         * Uploaded entries survive by their own support flag. Among other states, only
         * FileWithMask and PendingAttachment count as positive.
         */
        private fun AttachmentState.keepPositive(): Boolean = if (this is UploadedAttachment) this.isSupported else (this is FileWithMask || this is PendingAttachment)
    }

    private class OnFilesSelected(private val sessionId: String, private val interactor: GeniusFileAttachInteractor, private val files: List<PickedFile>) {
        suspend operator fun invoke() = coroutineScope { OnFilesSelectedUpdate(sessionId, interactor, files).invoke() }
    }

    fun onFilesSelected(sessionId: String, files: List<PickedFile>) {
        scope.launch { OnFilesSelected(sessionId, this@GeniusFileAttachInteractor, files).invoke() }
    }

    private class ProcessAttachedFileJob(private val interactor: GeniusFileAttachInteractor, private val sessionId: String, private val uri: Uri, private val fileName: String, private val fileSize: Float) {
        suspend operator fun invoke() {
            try {
                interactor.uploadFile(sessionId, uri, fileName, fileSize)
            } finally {
                // Runs on success, failure and cancellation, so the file's job entry is always
                // released.
                val current = currentCoroutineContext()[Job]
                val fileKey = interactor.pendingJobKey(sessionId, fileName)
                synchronized(interactor.pendingJobs) {
                    // The identity check stops a cancelled older job from removing a newer job
                    // that a repeat pick stored under the same key.
                    if (interactor.pendingJobs[fileKey] === current) interactor.pendingJobs.remove(fileKey)
                }
            }
        }
    }

    fun processAttachedFile(sessionId: String, file: PickedFile) {
        val uri = file.uri
        val name = (fileRepository as GeniusFileManager).getDisplayName(uri)
        // An unknown size is recorded as 0.
        val fileSize = ((settings as ConnectionGuardedAttachDataSource).getFileSize(uri)) ?: 0f

        // Each file of a session gets its own upload; picking the same file again cancels its
        // upload in flight.
        val fileKey = pendingJobKey(sessionId, name)
        // Files are keyed by display name, so two different files with the same name count as one
        // here. Launching while holding the lock ensures the job is stored before its finally
        // block can take the lock and check it.
        synchronized(pendingJobs) {
            pendingJobs[fileKey]?.cancel()
            val job = scope.launch {
                ProcessAttachedFileJob(this@GeniusFileAttachInteractor, sessionId, uri, name, fileSize).invoke()
            }
            pendingJobs[fileKey] = job
        }
    }

    private class UploadFileJob(private val interactor: GeniusFileAttachInteractor, private val sessionId: String, private val uri: Uri, private val fileName: String, private val fileSize: Float) {
        suspend operator fun invoke() {
            val isSupported = AttachmentUtils.isSupported(fileName)
            // Names that fail AttachmentUtils.isSupported are copied to the cache as they are, and
            // supported ones go through cacheImage. The upload then receives this local path, not
            // the uri.
            val url = if (!isSupported) (interactor.fileRepository as GeniusFileManager).copyToCache(uri) else (interactor.fileRepository as GeniusFileManager).cacheImage(uri)
            val urlOrId = (interactor.settings as ConnectionGuardedAttachDataSource).uploadAttachment(url, FeatureName.COMMON_CHAT)
            // The entry stores both the local cache path and the value returned by the upload. A
            // cancelled or failed upload adds nothing.
            interactor.putAttachmentState(sessionId, UploadedAttachment(fileName, url, fileSize, urlOrId, AttachmentUtils.isSupported(fileName)))
        }
    }

    private suspend fun uploadFile(sessionId: String, uri: Uri, fileName: String, fileSize: Float) {
        withContext(Dispatchers.IO) {
            UploadFileJob(this@GeniusFileAttachInteractor, sessionId, uri, fileName, fileSize).invoke()
        }
    }

}
