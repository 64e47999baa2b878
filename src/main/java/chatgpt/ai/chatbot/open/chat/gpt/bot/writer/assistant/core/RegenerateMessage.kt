package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import actions.RegenerateAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepository

// Regenerate a message. When no text is given, the stored text of the
// message is used, or an empty string if there is none.
internal suspend fun CoreChatViewModel.regenerateMessage(
    messageText: String?,
    messageId: Long,
) {
    // The cast throws if chatRepository is not an AssistantRepository; a missing message gives an
    // empty prompt, never an error.
    val originalPrompt =
        messageText
            ?: (chatRepository as AssistantRepository).getMessage(messageId)?.text
            ?: ""

    sendAction(RegenerateAction(messageId, originalPrompt)) {
        regenerateMessageBody()
    }
}
