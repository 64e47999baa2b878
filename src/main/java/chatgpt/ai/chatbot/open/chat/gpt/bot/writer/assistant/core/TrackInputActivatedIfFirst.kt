/*
 * Waits for the first value of currentChat and, for a CHAT-type chat whose shared inputActivated
 * flag is still unset, sets the flag and sends a message-delivered event with the CommonChat
 * source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import analytics.SuggestionAnalyticsImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent.Source
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

internal suspend fun CoreChatViewModel.trackInputActivatedIfFirst() {
    // grab the active chat
    val chat = currentChat.take(1).first()
    // track only for common chat
    if (chat.chatType == ChatType.CHAT) {
        val activation = inputActivated.value
        // if input hasn't been activated already
        if (!activation.wasActivated) {
            // The flag is set before tracking, so later calls skip the event.
            activation.wasActivated = true
            (analytics as SuggestionAnalyticsImpl).trackMessageDelivered(Source.CommonChat)
        }
    }
}
