/*
 * Resends an unsent image prompt by reloading the stored message and reusing only its image
 * attachments.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import events.RetryEvent
import images.RetryImage
import prompts.ChatMessageParams
import prompts.ImageAttachment

internal suspend fun CoreChatViewModel.onNotSentImageRetry(
    retryImage: RetryImage,
) {
    analytics.client.logEvent(RetryEvent)
    clearAllNotSentFiles()

    // If no stored message has this id, the retry stops here, after the event was logged and the
    // not-sent entries cleared.
    val originalMessage = chatInteractor.messagePersistence.getMessage(retryImage.id) ?: return
    // A missing prompt becomes empty text.
    val text = retryImage.prompt ?: ""
    val attachments = originalMessage.attachments.filterIsInstance<ImageAttachment>()

    executePrompt(ChatMessageParams(text, attachments, null))
}
