/*
 * Maps a music track key to its chat id and emits that id on chatIdFlow; an unknown key does
 * nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

internal suspend fun HistoryViewModel.onNavigateClick(key: String) {
    val chatId = musicTrackInteractor.findChatId(key) ?: return
    chatIdFlow.emit(chatId)
}
