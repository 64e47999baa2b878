/*
 * Forwards the chat states observed in the state store for a session id into the collector, nulls
 * included, until that flow ends.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import model.ChatState

internal suspend fun BotChatViewModel.transformChatSession(collector: FlowCollector<Any?>, value: Long) {
    val transform: Flow<ChatState?> = chatStateStore.observe(value)
    collector.emitAll(transform)
}
