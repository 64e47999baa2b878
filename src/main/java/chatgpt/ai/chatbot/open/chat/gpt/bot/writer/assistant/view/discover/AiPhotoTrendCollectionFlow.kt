/*
 * Emits a single pair of two nulls into the receiving flow collector.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Pair<Nothing?, Nothing?>>.emitAiPhotoTrendPair() {
    emit(null to null)
}
