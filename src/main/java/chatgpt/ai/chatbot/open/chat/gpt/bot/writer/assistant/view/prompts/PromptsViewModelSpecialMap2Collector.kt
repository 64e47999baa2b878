/*
 * Maps each upstream value through transform and emits the result to a collector of nullable
 * values, suspending until upstream completes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromptsViewModelSpecialMap2Collector<T, R>(
    private val upstream: Flow<T>,
    val transform: (T) -> R
) {
    suspend fun collect(flowCollector: FlowCollector<R?>) {
        upstream.collect {
            flowCollector.emit(transform(it))
        }
    }
}
