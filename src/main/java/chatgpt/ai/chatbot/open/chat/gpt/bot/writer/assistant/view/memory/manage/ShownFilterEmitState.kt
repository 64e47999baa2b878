/*
 * Forwards each emitted value unchanged to the wrapped collector as a suspending call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import unnamed.PreferenceFlowCollector

internal class ShownFilterEmitState(
    private val collector: PreferenceFlowCollector,
) {
    suspend fun emit(value: Any) {
        collector.emit(value)
    }
}
