/*
 * Writes a chat snapshot into the UI state, taking the message list from the messages argument but
 * the loading state and the generating flag from chatState.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import kotlinx.coroutines.flow.update
import unnamed.ChatMessage
import unnamed.ChatWithMessages
import unnamed.isGenerating

private fun PhotoCasesChatViewModel.buildChatState(
    chatState: ChatWithMessages,
    messages: List<ChatMessage>,
) {
    _uiState.update {
        it.copy(
            messages = messages,
            loadingState = chatState.chat.loadingState,
            isGenerating = chatState.messages.isGenerating,
        )
    }
}
