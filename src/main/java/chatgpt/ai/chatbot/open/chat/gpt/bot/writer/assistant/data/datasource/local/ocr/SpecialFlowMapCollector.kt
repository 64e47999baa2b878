/*
 * Wraps a FlowCollector and forwards each list of database rows as ChatMessage objects.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import e4.ChatMessage
import kotlinx.coroutines.flow.FlowCollector
import n4.OcrChatMessageDb
import v3.toChatMessage

private class SpecialFlowMapCollector(private val collector: FlowCollector<List<ChatMessage>>) {
    /**
     * The whole list is mapped before it is emitted, so the collector gets one list for each
     * result.
     */
    suspend fun emit(result: List<OcrChatMessageDb>) = collector.emit(result.map { it.toChatMessage() })
}
