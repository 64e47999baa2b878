/*
 * Wraps a flow collector so each list of message rows is mapped to chat messages, with null rows
 * dropped, before it is passed on.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import entity.PdfSummarizationMessageDb
import kotlinx.coroutines.flow.FlowCollector
import mapper.MessageMapper
import model.ChatMessage

internal class GetChatMessageFlowBySessionIdMapCollector(private val collector: FlowCollector<List<ChatMessage?>?>) {
    suspend fun emit(it: MutableList<PdfSummarizationMessageDb?>) {
        // An empty or all-null input still emits an empty list, never null.
        val mapped = it.mapNotNull {
            it?.let { MessageMapper.toChatMessage(it) }
        }.toList()
        collector.emit(value = mapped)
    }
}
