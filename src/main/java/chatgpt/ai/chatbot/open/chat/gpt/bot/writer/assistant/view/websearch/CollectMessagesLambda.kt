/*
 * Pushes each non-null chat state into the view model: sets immersive mode, submits the messages,
 * reports loading changes, then stores the session's loading state and mapped messages in the UI
 * state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import kotlinx.coroutines.flow.update
import w6.ChatState

internal class CollectMessagesLambda(private val viewModel: WebSearchChatViewModel) : suspend (ChatState?, Boolean) -> Unit {
    override suspend fun invoke(state: ChatState?, isLoading: Boolean) {
        if (state == null) return

        val msgs = state.messages
        // all returns true on an empty list, so a chat with no messages counts as immersive.
        val isImmersive = msgs.all { it.isImmersive }

        viewModel.setImmersive(isImmersive)
        viewModel.submitMessages(msgs, com.google.gson.internal.sql.a_2.r(state), false)
        val session = state.session
        viewModel.onLoadingStateChanged(session.loadingState, msgs)

        val uiMsgs = viewModel.mapMessagesUi(session, msgs, isLoading)

        // Notify once when the bot starts typing
        if (viewModel.uiState.value.loadingState != ChatLoadingState.BotTyping &&
            state.session.loadingState == ChatLoadingState.BotTyping
        ) {
            viewModel.onBotTypingStarted()
        }

        // Runs after the typing check, which compares against the UI state from before this
        // update.
        viewModel.uiState.update { it.copy(state.session.loadingState, uiMsgs) }
    }
}
