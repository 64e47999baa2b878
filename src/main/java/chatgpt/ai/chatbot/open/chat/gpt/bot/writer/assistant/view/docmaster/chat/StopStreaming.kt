/*
 * Suspends until messageFlow yields a chat id, loads that chat's settings, and emits a stop event
 * that carries their text, or null when no settings exist.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat

import kotlinx.coroutines.flow.first
import unnamed.StopStreamingEvent

internal suspend fun DocMasterChatViewModel.stopStreaming() {
    val chatId = messageFlow.first()
    val settings = chatInteractor.loadChatSettings(chatId)
    stopStreamingEvents.emit(StopStreamingEvent(settings?.text))
}
