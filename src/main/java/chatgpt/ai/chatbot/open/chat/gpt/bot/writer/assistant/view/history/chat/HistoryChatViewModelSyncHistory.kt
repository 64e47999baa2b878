/*
 * Syncs the history chat. If a shared chat id is present, it first logs the link opening and
 * clones the shared chat. It then picks one path from the cached chat's state: load messages,
 * clear the syncing flag, or refresh the chat details under a per-chat lock.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import kotlinx.coroutines.CancellationException
import unnamed.ActionEvent2
import unnamed.AmplitudeAnalytics
import unnamed.BaseAnalyticsEvent
import unnamed.AtomicUpdaterBase
import unnamed.BillingMonitor
import unnamed.ChatUiUtils

suspend fun HistoryChatViewModel.syncHistory() {
    val sharedChatId = historyChatData.sharedChatId
    // This block runs only while _sharedLinkState is null, so it is skipped once that state holds
    // a value.
    if (sharedChatId != null && _sharedLinkState.value == null) {
        val event: BaseAnalyticsEvent = ActionEvent2("share_link_opened", false)
        event.actionData["share_content"] = "full_chat"
        ((billingMonitor as BillingMonitor).analytics as AmplitudeAnalytics).track(event)
        val cloneResult = cloneSharedChat(sharedChatId)
        // A failed clone ends the sync before awaitFirstChatId, so nothing is loaded and the
        // syncing flag is left untouched.
        if (cloneResult.isFailure) return
    }
    val chatId = awaitFirstChatId()
    // Failures while syncing the chat clear the syncing flag; only cancellation is rethrown (the
    // sync runs in a plain launch, where any other error would crash the app)
    try {
        val cachedChat = (chatSyncState as ChatRepository).localChatStore.getChat(chatId)
        if (cachedChat != null && AtomicUpdaterBase.isChatSyncable(cachedChat)) {
            // This check comes first: a syncable cached chat only has its messages loaded, under
            // the same lock used for the refresh below.
            sharedChatApi.lockByChatLocalId(chatId) { loadMessagesForChat(chatId) }
            return
        }
        // A chat that is already stored locally needs no refresh, so only the syncing flag is
        // cleared.
        if (chatDataSource.hasLocalChat(chatId)) {
            setSyncing(false)
            return
        }
        // When cachedChat is null, the let yields null, so the == true check treats a missing chat
        // as not loading.
        if (cachedChat?.let { ChatUiUtils.isChatLoadingActive(it.chatLoadingState) } == true) {
            setSyncing(false)
            return
        }
        // The refresh is reached only when none of the checks above returned.
        sharedChatApi.lockByChatLocalId(chatId) {
            refreshChatDetails(chatId)
        }
    } catch (e: Throwable) {
        setSyncing(false)
        if (e is CancellationException) throw e
    }
}
