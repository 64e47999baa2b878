package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

// Clears the cached renders whenever the observed chat id changes.
internal fun resetRenderCacheOnChatId(viewModel: CoreChatViewModel, chatId: Long) {
    // The whole cache is cleared on each call, whatever the id.
    viewModel.renderCache.clear()
}
