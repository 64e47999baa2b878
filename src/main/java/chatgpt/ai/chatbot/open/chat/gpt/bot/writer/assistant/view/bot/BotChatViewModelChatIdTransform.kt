/*
 * Collapses reasoning for the given chat id, then forwards that chat's message states into the
 * collector.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import model.ChatState

internal suspend fun BotChatViewModel.transformChatId(collector: FlowCollector<Any?>, value: Long) {
    chatSessionInteractor.setReasoningExpanded(value, false)
    val transform: Flow<ChatState?> = chatSessionInteractor.messageFlow(value)
    // Suspends until the message flow completes, passing on every state, nulls included.
    collector.emitAll(transform)
}
