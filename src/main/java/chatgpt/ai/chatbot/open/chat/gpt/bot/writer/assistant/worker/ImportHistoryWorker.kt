/*
 * Uploads the chats kept in local storage, with their messages, through SyncHistoryManager as
 * background work on the IO dispatcher. Music and unknown chats are left out. The import runs
 * inside a lock keyed by the remote IDs of the chats being imported.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource as ChatDataSource

class ImportHistoryWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), KoinComponent {

    private val chatManager by inject<SyncHistoryManager>()
    private val chatDataSource by inject<ChatDataSource>()

    override suspend fun doWork(): Result {
        // The outcome of the import is not propagated; the work always reports success
        withContext(Dispatchers.IO) {
            val chats = chatDataSource.getChatsSync().filter {
                it.chat.chatType != ChatType.MUSIC && it.chat.chatType != ChatType.UNKNOWN
            }
            // With nothing left to import, both the lock and the import are skipped.
            if (chats.isEmpty()) {
                return@withContext Result.success()
            }
            // The import is passed as the block of the lock call, together with the remote ID of
            // every selected chat.
            chatManager.lockByChatRemoteIds(chats.map { it.chat.remoteId }) {
                chatManager.importChats(chats, true).onSuccess {
                    // The labeled returns hand a WorkManager Result back as the value of the lock
                    // block, and that value is then dropped with the rest of withContext.
                    return@lockByChatRemoteIds Result.success()
                }.onFailure {
                    return@lockByChatRemoteIds Result.failure()
                }
            }
        }
        return Result.success()
    }
}

/** The chats kept only on this device (source local storage), each with its messages: what the import uploads. */
private suspend fun ChatDataSource.getChatsSync() = getLocalChats().mapNotNull { mapChat(it) }
