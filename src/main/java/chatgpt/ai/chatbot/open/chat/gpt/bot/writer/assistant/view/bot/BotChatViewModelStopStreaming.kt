/*
 * Waits for the next stop-request chat id, stops that session, and emits its generating status, or
 * null when there is no response.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot

import event.ChatResultEvent
import kotlinx.coroutines.flow.first

internal suspend fun BotChatViewModel.stopStreaming() {
    val chatId = stopRequestFlow.first()
    val stopChatResponse = chatSessionInteractor.stopChatSession(chatId)
    chatResultFlow.emit(ChatResultEvent(stopChatResponse?.generatingStatus))
}
