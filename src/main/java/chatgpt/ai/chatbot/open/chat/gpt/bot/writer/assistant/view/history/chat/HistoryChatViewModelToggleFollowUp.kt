/*
 * Toggles follow-up questions for the first chat id, suspending until awaitFirstChatId yields one.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository

suspend fun HistoryChatViewModel.toggleFollowUpQuestionsState() {
    (chatSyncState as ChatRepository).toggleFollowUpQuestions(awaitFirstChatId())
}
