/*
 * Passes lists of database rows that may be null to a FlowCollector, after converting each row to
 * a ChatMessage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import e4.ChatMessage
import kotlinx.coroutines.flow.FlowCollector
import n4.OcrChatMessageDb
import v3.toChatMessage

private class LastActiveSessionChatFlowMapCollector(
    private val collector: FlowCollector<List<ChatMessage>?>
) {
    suspend fun emit(
        result: List<OcrChatMessageDb>?
    ) {
        // A null result is emitted as null, not as an empty list.
        collector.emit(result?.map { it.toChatMessage() })
    }
}
