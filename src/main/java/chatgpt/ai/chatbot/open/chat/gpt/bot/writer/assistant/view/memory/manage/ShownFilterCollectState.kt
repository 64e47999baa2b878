/*
 * Hands collection straight to the wrapped operator, which sends the values it produces to the
 * given downstream collector.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import unnamed.IndexedFlowOperator
import unnamed.PreferenceFlowCollector

internal class ShownFilterCollectState(
    private val operator: IndexedFlowOperator,
) {
    suspend fun collect(downstream: PreferenceFlowCollector) {
        operator.collect(downstream)
    }
}
