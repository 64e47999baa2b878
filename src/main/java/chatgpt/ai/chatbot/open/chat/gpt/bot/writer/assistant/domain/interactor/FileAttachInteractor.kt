package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AttachFailed
import unnamed.AttachState
import unnamed.SharedFile
import unnamed.UploadedState

/**
 * The files attached to the chat input, per chat: each chat's list of (file key, state), the running uploads by
 * file key and the last attach error. A file key is "<chat id>%<file name>" ([key]). Written from
 * InputControllerViewModel's calls.
 */
class FileAttachInteractor {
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

    /** Attaches [files] to the chat, each under its own key, as local files ready to send; failed ones are dropped first. */
    fun attachFiles(chatId: String, files: List<SharedFile>) {
        attachments.value[chatId].orEmpty().filter { it.second is AttachFailed }.forEach { removeFile(it.first) }
        files.forEach { file ->
            val name = file.uri.lastPathSegment.orEmpty()
            setState(key(chatId, name), UploadedState("", file.uri, 0f, name, true))
        }
    }

    companion object {
        fun key(chatId: String, fileName: String) = "$chatId%$fileName"
    }
}
