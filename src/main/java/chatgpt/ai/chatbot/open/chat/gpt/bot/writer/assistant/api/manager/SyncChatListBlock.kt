/*
 * Pulls the remote chat history list once and writes it to the local chat store under a single
 * chat source, returning a Result instead of throwing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import kotlinx.coroutines.CoroutineScope
import unnamed.ChatListResponse
import unnamed.ChatStreamEvent
import unnamed.Logger
import unnamed.reportSyncFailure
import unnamed.toChatSource

/**
 * Fetches the remote chat list, registers the custom assistants it references, converts the histories
 * for the resolved chat source and stores them locally. Failures are logged and reported.
 */
internal class SyncChatListBlock(
    private val manager: SyncHistoryManager,
    private val chatStreamEvent: ChatStreamEvent,
) {
    /**
     * runCatching turns any exception from the remote call, conversion or DAO write into a failed
     * Result, which onFailure logs and reports before it is returned.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> = runCatching {
        val chatListResponse: ChatListResponse = manager.remoteApi.listChatHistory()
        val chatSource: ChatSource = chatStreamEvent.toChatSource()
        val customAssistantApiModels = chatListResponse.histories
            .mapNotNull { history -> history.customAssistant?.customAssistantConfig }
        // Assistants are registered before the histories are converted. A config that several
        // histories reference is passed once for each history that holds it.
        customAssistantApiModels.forEach { model ->
            manager.addCustomAssistantIfNeeded(scope, model)
        }
        val chatList = chatListResponse.histories.map { session ->
            manager.historyRepository.toDomain(session, chatSource, chatListResponse.filters)
        }
        manager.localChatDao.dao.updateChatSourceByRemoteIds(chatList, chatSource)
        Unit
    }.onFailure {
        Logger.tag("SyncHistoryManager").e(it)
        reportSyncFailure()
    }
}
