/*
 * Suspends while interactor loads items, then emits that list to holder.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.storytellings

internal suspend fun StorytellingsViewModel.loadStorytellings() {
    val list = interactor.load().items
    holder.emit(list)
}
