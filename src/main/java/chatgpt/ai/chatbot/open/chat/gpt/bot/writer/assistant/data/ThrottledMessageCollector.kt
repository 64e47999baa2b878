/*
 * Throttles saving of streamed message updates for one chat. Each update goes into the streaming
 * cache unless the chat's stream state is synced. Database work happens at most once per second,
 * timed by a lastEmitTime ref the caller shares. The stored message is checked for a stop request
 * before any write, and the collecting job is cancelled when it is stopped.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import unnamed.ChatMessage
import unnamed.StreamingCacheEntry

class ThrottledMessageCollector(
    private val repository: GeniusChatRepository,
    private val chatId: Long,
    private val userId: Ref.LongRef,
    private val lastEmitTime: Ref.LongRef,
) : FlowCollector<ChatMessage> {

    override suspend fun emit(value: ChatMessage) {
        val hint = value

        val syncStatus = holder.getSyncStatus(chatId)
        val hasSyncStatusForInstance = syncStatus?.isSynced == true
        // The cache entry is keyed by chat id and uses userId as the message id.
        if (!hasSyncStatusForInstance) {
            repository.streamingCache().updateEntry(
                chatId, StreamingCacheEntry(
                    messageId = userId.element,
                    chatId = chatId,
                    displayText = hint.text,
                    reasoningText = hint.reasoningText,
                )
            )
        }
        val now = System.currentTimeMillis()

        // Skip DB update if throttle interval hasn't passed
        val shouldSkipDbUpdate = now - lastEmitTime.element < 1000L
        // With the last write at 1000 ms, an update at 1500 returns here, while one at 2000 goes
        // on.
        if (shouldSkipDbUpdate) {
            return
        }

        // Check if user has stopped generation
        val currentMessage = localDatasource.getMessageById(userId.element)
        // Cancelling the current job stops collection at its next suspension point, which is the
        // database write below.
        if (currentMessage?.isStopped == true) {
            currentCoroutineContext().job.cancel()
        }

        // A synced chat only advances the timer and never writes text or stream fields here.
        if (hasSyncStatusForInstance) {
            lastEmitTime.element = now
            return
        }

        // Throttle DB update: only update if 1 second has passed since last update
        localDatasource.updateChatMessageText(hint)

        // The status is read again, and stream key, timestamp and chunk index are stored only when
        // a status exists.
        holder.getSyncStatus(chatId)?.let {
            localDatasource.updateStreamFieldsById(
                messageId = userId.element,
                streamKey = it.key,
                streamUpdatedAt = it.updatedAt,
                lastProcessedChunkIndex = hint.lastProcessedChunkIndex,
            )
        }
        // The time moves forward only after a pass that was not skipped, so skipped updates do not
        // delay the next write.
        lastEmitTime.element = now
    }

    /**
     * Both getters resolve through the repository on every access rather than being cached.
     */
    private val holder
        get() = repository.streamStateHolder()

    private val localDatasource
        get() = repository.chatMessagesLocalDatasource
}
