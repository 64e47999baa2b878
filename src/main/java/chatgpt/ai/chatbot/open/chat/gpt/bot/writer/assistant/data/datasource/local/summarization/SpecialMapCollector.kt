/*
 * Maps a single nullable message row to a chat message and emits it, forwarding null as null,
 * exactly as GetLastActiveSessionChatFlowMapCollector does.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import entity.PdfSummarizationMessageDb
import kotlinx.coroutines.flow.FlowCollector
import mapper.MessageMapper
import model.ChatMessage

internal class SpecialMapCollector(private val collector: FlowCollector<ChatMessage?>) {
    suspend fun emit(it: PdfSummarizationMessageDb?) {
        val mapped = it?.let { MessageMapper.toChatMessage(it) }
        collector.emit(value = mapped)
    }
}
