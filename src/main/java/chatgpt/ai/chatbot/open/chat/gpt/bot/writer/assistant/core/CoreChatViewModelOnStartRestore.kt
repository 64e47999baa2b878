package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

/**
 * Restores the chat when its loading state asks for it.
 */
private suspend fun CoreChatViewModel.onStartRestore(state: Pair<Long, ChatLoadingState>) {
    val (chatId, loadingState) = state
    // Only ChatNeedRestore starts a restore; every other state is ignored.
    if (loadingState == ChatLoadingState.ChatNeedRestore) {
        chatSessionInteractor().restoreSession(chatId)
    }
}
