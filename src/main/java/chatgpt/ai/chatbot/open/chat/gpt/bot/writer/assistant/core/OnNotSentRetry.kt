/*
 * Resends an unsent text message as a suggestion prompt, after logging a retry and clearing
 * not-sent entries.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import events.RetryEvent
import messages.UnsentMessage
import prompts.ChatSuggestionParams

internal suspend fun CoreChatViewModel.onNotSentRetry(unsentMessage: UnsentMessage) {
    analytics.client.logEvent(RetryEvent)
    clearAllNotSentFiles()
    executePrompt(ChatSuggestionParams(unsentMessage.text))
}
