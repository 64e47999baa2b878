package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepository

// Clears the stored sessions of the current chat; does nothing when there
// is no current chat.
internal suspend fun CoreChatViewModel.setIsReadOnlyChat() {
    // The return comes before the cast, so with no chat the repository is never touched.
    val chatId = currentChatId() ?: return
    (chatRepository as AssistantRepository).sessionStore.clear(chatId)
}
