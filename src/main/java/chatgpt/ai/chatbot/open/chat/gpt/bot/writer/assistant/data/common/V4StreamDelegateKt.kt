/*
 * Helpers for streamed replies: ending a session, matching a function-scope record to a Status,
 * and passing a sentence-delta flow through mapSwitch.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionScopeType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.Status
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import kotlinx.coroutines.flow.Flow
import unnamed.FunctionScopeInfo

internal suspend fun endSession(
    sessionCache: SessionCache,
    conversationId: Long,
    streamingMessageId: Long,
    localDataSource: ChatMessagesLocalDatasource
) {
    localDataSource.clearStreamFieldsById(streamingMessageId)
    // The stream fields are cleared even when the conversation is not cached; only a cached one is
    // removed from both chatsById and pendingIds.
    sessionCache.findChat(conversationId) ?: return
    sessionCache.chatsById.remove(conversationId)
    sessionCache.pendingIds.remove(conversationId)
}

internal fun findStatus(info: FunctionScopeInfo, value: FunctionScopeType): Status? {
    // A scope mismatch or an unmatched status value both yield null.
    if (info.scopeType != value.value) return null
    return Status.entries.find { it.value == info.status }
}

internal fun Flow<SentenceDelta>.splitLongTextFlow(): Flow<SentenceDelta> = mapSwitch(transform = createDeltaTransform())
