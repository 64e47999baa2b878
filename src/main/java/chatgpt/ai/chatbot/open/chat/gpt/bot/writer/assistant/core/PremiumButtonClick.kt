/*
 * Emits the Show action on the view model's banner stream.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

internal suspend fun CoreChatViewModel.emitShowBanner() {
    showBannerAction.emit(ShowBannerAction.Show)
}
