/*
 * Asks the screen to export a chat by emitting an ExportChatEvent on navigation.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import state.ExportChatEvent

internal suspend fun HistoryViewModel.exportChat(chatId: Long) {
    navigation.emit(ExportChatEvent(chatId))
}
