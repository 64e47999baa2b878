/*
 * Turns one chat message at a given index into its UI model and drops system instructions by
 * returning null. Only the message at messages.lastIndex takes live state from the loading state
 * and from its latest web-search entry. Earlier messages get fixed non-live flags. Both branches
 * share the image-generation indicator, the mapper result and the display toggles.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLoadingState

import unnamed.AssistantConfig
import unnamed.ChatMessage
import unnamed.RenderedData
import unnamed.isChatLoadingWaiting
import unnamed.toImageLoadingStateUi

internal class AssistantMapMessagesResult(
    private val messages: List<ChatMessage>,
    private val loadingState: ChatLoadingState,
    private val mapper: (ChatMessage, Boolean) -> RenderedData,
    private val isStreamingNow: Boolean,
    private val entitlement: AssistantConfig?,
    private val showActions: Boolean,
    private val showTimestamp: Boolean
) : suspend (Int, ChatMessage) -> Any? {

    override suspend fun invoke(index: Int, message: ChatMessage): Any? {
        val isSystemMessage = message.isSystemInstruction
        val isWebSearchWasUsedForMessage = message.isWebSearchWasUsed
        val functionScopeStates = message.functionScopeStates

        if (isSystemMessage) return null

        // findLast picks the most recent image-generation state when a message holds several. If
        // there is none, null is passed to toImageLoadingStateUi.
        val imageGeneratingStatusIndicator =
            functionScopeStates.findLast { it.type == FunctionScopeState.FunctionScopeStateType.IMAGE_GENERATE }?.statusIndicator

        // For a list of three messages, index 2 takes this live branch and indices 0 and 1 take
        // the static one.
        return if (index == messages.lastIndex) {
            // A web-search state other than None counts as searching; a missing state counts as
            // not searching.
            val searchState =
                functionScopeStates.findLast { it.type == FunctionScopeState.FunctionScopeStateType.WEB_SEARCH }?.webSearchState
            val isLastReadOnlyMessage = loadingState.isChatLoadingWaiting
            val isMessageStreaming =
                searchState != null && searchState != WebSearchLoadingState.None

            // The flag passed to mapper is true only when web search was not used for this
            // message.
            message.toMessageUi(
                isTyping = isLastReadOnlyMessage,
                isMessageStreaming = isStreamingNow,
                isLastReadOnlyMessage = true,
                isWebSearching = isMessageStreaming,
                generatingImageUi = imageGeneratingStatusIndicator.toImageLoadingStateUi(),
                assistantState = mapper(message, !isWebSearchWasUsedForMessage),
                showActions = showActions,
                showTimestamp = showTimestamp
            )
        } else {
            message.toMessageUi(
                isTyping = false,
                isMessageStreaming = isStreamingNow,
                isLastReadOnlyMessage = false,
                isWebSearching = false,
                generatingImageUi = imageGeneratingStatusIndicator.toImageLoadingStateUi(),
                assistantState = mapper(message, !isWebSearchWasUsedForMessage),
                showActions = showActions,
                showTimestamp = showTimestamp
            )
        }
    }
}
