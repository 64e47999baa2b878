package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFileManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AttachFailed
import unnamed.AttachState
import unnamed.FileEntity
import unnamed.HistoryStore
import unnamed.SharedFile
import unnamed.SubscriptionRepository
import unnamed.UploadConfig
import unnamed.UploadedState
import unnamed.getLastDotSegment

/**
 * The files attached to the chat input, per chat: each chat's list of (file key, state), the running uploads by
 * file key and the last attach error. A file key is "<chat id>%<file name>" ([key]). Written from
 * InputControllerViewModel's calls. A question sent with them has them copied into the cache ([fileManager]) and
 * uploaded ([uploads]) first ([sendFiles]).
 */
class FileAttachInteractor(private val fileManager: SubscriptionRepository, private val uploads: HistoryStore) {
    val attachments = MutableStateFlow<Map<String, List<Pair<String, AttachState>>>>(emptyMap())
    val uploadJobs = ConcurrentHashMap<String, Job>()
    val error = MutableStateFlow<Throwable?>(null)

    /** Puts [state] under [fileKey] in its chat's list, in place of the file's earlier state. */
    fun setState(fileKey: String, state: AttachState) {
        val chatId = fileKey.substringBefore('%')
        attachments.update { map ->
            val files = map[chatId].orEmpty()
            val index = files.indexOfFirst { it.first == fileKey }
            val updated = if (index < 0) files + (fileKey to state) else files.toMutableList().also { it[index] = fileKey to state }
            map + (chatId to updated)
        }
    }

    fun removeFile(fileKey: String) {
        val chatId = fileKey.substringBefore('%')
        attachments.update { map ->
            val files = map[chatId]?.filterNot { it.first == fileKey } ?: return@update map
            if (files.isEmpty()) map - chatId else map + (chatId to files)
        }
    }

    fun clear(chatId: String) {
        attachments.update { it - chatId }
    }

    /**
     * Attaches [files] to the chat, each under its own key, as local files ready to send; each is copied into the cache
     * first, where its preview loads from (as GeniusFileAttachInteractor's were). Failed ones are dropped first.
     */
    fun attachFiles(chatId: String, files: List<SharedFile>) {
        attachments.value[chatId].orEmpty().filter { it.second is AttachFailed }.forEach { removeFile(it.first) }
        files.forEach { file ->
            // The picker's name of the file (a gallery's Uri ends in a row number); a file Uri has none to ask for.
            val name = runCatching { (fileManager as GeniusFileManager).getDisplayName(file.uri) }.getOrElse { file.uri.lastPathSegment.orEmpty() }
            setState(key(chatId, name), UploadedState(fileManager.copyToCache(file.uri), file.uri, 0f, name, name.getLastDotSegment() in UploadConfig.SUPPORTED_EXTENSIONS))
        }
    }

    /**
     * The chat's attached files as the question [prompt] carries them: each is copied into the cache and uploaded,
     * and the input is emptied. A file that fails shows as failed in the input and null is returned: nothing is sent.
     */
    suspend fun sendFiles(chatId: String, prompt: String): List<FileEntity>? = withContext(Dispatchers.IO) {
        val files = attachments.value[chatId].orEmpty().filter { it.second is UploadedState }
        val sent = files.map { (key, state) ->
            val file = state as UploadedState
            try {
                val path = fileManager.copyToCache(file.localUri as Uri)
                val remoteId = uploads.uploadAttachment(path, FeatureName.COMMON_CHAT)
                FileEntity(key, null, file.name, "", path, File(path).length() / 1_048_576f, remoteId, prompt, FileSyncState.Success)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                setState(key, AttachFailed(false))
                error.value = e
                return@withContext null
            }
        }
        clear(chatId)
        sent
    }

    companion object {
        fun key(chatId: String, fileName: String) = "$chatId%$fileName"
    }
}
