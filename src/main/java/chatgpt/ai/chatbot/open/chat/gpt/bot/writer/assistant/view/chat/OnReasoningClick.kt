/*
 * Saves whether a message's reasoning is expanded via the chat repository.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

suspend fun ChatViewModel.onReasoningClick(messageId: Long, expanded: Boolean) {
    chatRepository.updateReasoningExpanded(messageId, expanded)
}
