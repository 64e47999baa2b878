/*
 * Resends an unsent file message. It logs a retry and clears all not-sent entries, then runs a new
 * prompt built from the file's text and attachments.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import events.RetryEvent
import messages.UnsentFile
import prompts.ChatMessageParams

internal suspend fun CoreChatViewModel.onNotSentFileRetry(unsentFile: UnsentFile) {
    analytics.client.logEvent(RetryEvent)
    clearAllNotSentFiles()

    executePrompt(
        ChatMessageParams(
            unsentFile.text,
            unsentFile.attachments,
            null
        )
    )
}
