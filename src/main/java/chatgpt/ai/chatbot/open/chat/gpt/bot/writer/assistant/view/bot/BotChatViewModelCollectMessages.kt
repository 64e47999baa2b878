/*
 * Applies one chat state snapshot to the view model. It sets the API-processing and all-done
 * flags, renders the messages with the premium and deep-search settings, refreshes stored messages
 * and session, and then publishes the rendered messages and loading state to the UI state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import com.google.gson.internal.sql.ChatTitles
import kotlinx.coroutines.flow.update
import model.ChatState

internal suspend fun BotChatViewModel.collectMessages(
    chatState: ChatState?,
    isDeepSearchEnabled: Boolean,
    premiumStatus: PremiumStatus,
) {
    // A null state leaves every flag and the UI unchanged.
    if (chatState == null) return
    val hasApi = chatState.messages.any {
        it.task?.status == TaskStatus.API_PROCESSING
    }
    isApiProcessing.value = hasApi
    // On an empty message list this is true, so the chat counts as done.
    val allDone = chatState.messages.all {
        !it.pending
    }
    setAllMessagesDone(allDone)
    val loadingState = chatState.session.loadingState
    val isPremium = premiumFlagSource().premiumFlag().isPremium()
    val renderedMessages = messageRenderer.render(
        messages = chatState.messages,
        loadingState = loadingState,
        mode = chatMode,
        isDeepSearchEnabled = isDeepSearchEnabled,
        isPremiumUser = isPremium,
        premiumStatus = premiumStatus,
        renderStreamingMessage = { message, mode ->
            getRenderedData(message)
        },
    )
    val defaultTitle = ChatTitles.toTitle(chatState)
    updateMessages(
        messages = chatState.messages,
        title = defaultTitle,
        isNewChat = false
    )
    updateSession(chatState.session.loadingState, chatState.messages)
    // Other UI state fields are kept by the copy.
    uiState.update {
        it.copy(
            messages = renderedMessages,
            loading = loadingState
        )
    }
}
