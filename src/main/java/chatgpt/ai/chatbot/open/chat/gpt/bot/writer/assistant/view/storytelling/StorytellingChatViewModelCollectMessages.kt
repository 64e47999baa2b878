package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling

import utils.CollectionUtils
import chatitems.ContinueGenerationItem
import chatitems.StreamingIndicatorItem
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatmodel.ChatMessage
import kotlinx.coroutines.flow.update
import mapping.BundleUtils
import chatstate.ChatUiState
import chatmodel.ChatState

/**
 * Combines the chat state with the streaming flag into the UI state of [StorytellingChatViewModel].
 */
class StorytellingChatViewModelCollectMessages(val viewModel: StorytellingChatViewModel) {
    // Map ChatState to ChatUiState: inject ContinueGenerationItem and StreamingIndicatorItem
    suspend operator fun invoke(chatState: ChatState?, isStreaming: Boolean) = with(viewModel) {
        // A null state leaves the previous UI state untouched.
        if (chatState == null) return@with
        val messages = chatState.messages

        // Track whether all messages finished loading
        val allDone = messages.all { it.isDone }
        setAllDone(allDone)

        updateMessages(messages,chatState.session.chatId,false)
        // Use the session's loading state only once the non-user messages reach the initial count
        val assistantMsgCount = messages.count { !it.isUser }
        // Example: with 3 prompt messages but only 2 non-user messages, the state stays None.
        val loadingState = if (assistantMsgCount >= initialMessageCount)
            chatState.session.loadingState else ChatLoadingState.None

        updateLoadingState(loadingState, messages)
        // Continue shows only when the last message is retryable, has no error and is not pending;
        // an empty list hides it.
        val showContinue = (messages.lastOrNull()?.isRetryable == true && messages.lastOrNull()?.hasError == false && messages.lastOrNull()?.isPending == false)
        val continueItem = if (showContinue) ContinueGenerationItem(true) else null


        val mapMessage = {message: ChatMessage, isLoading: Boolean ->
            getRenderedData(message)
        }
        val items = BundleUtils.mapMessages(
            messages,
            CollectionUtils.isLoading(loadingState),
            chatState.session.chatId,
            mapMessage
        )
        // Order matters: the continue item follows the messages, and the streaming indicator
        // always comes last.
        if (continueItem != null) items.add(continueItem)
        items.add(StreamingIndicatorItem(isGenerating = isStreaming))

        _uiState.update { ChatUiState(loadingState, items) }

    }
}
