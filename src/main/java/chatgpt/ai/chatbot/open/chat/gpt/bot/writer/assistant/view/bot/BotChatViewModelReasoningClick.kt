/*
 * Stores the reasoning expanded flag for the given id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot

internal suspend fun BotChatViewModel.onReasoningClick(id: Long, expanded: Boolean) {
    chatSessionInteractor.setReasoningExpanded(id, expanded)
}
