/*
 * Passes each emitted value through transform and forwards the result to the downstream collector
 * of nullable values.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

import kotlinx.coroutines.flow.FlowCollector

class PromptsViewModelSpecialMap2Emit<R>(
    private val downstream: FlowCollector<R?>,
    val transform: (R?) -> R
) {
    suspend fun emit(value: R) {
        downstream.emit(transform(value))
    }
}
