/*
 * Combines the latest values of several flows and maps each combined array through a view-model
 * transform chosen by type.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombineFlow constructor(
    private val flows: Array<Flow<Any?>>,
    private val viewModel: ChatViewModel,
    private val type: Int,
) : Flow<Any?> {

    public override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any type other than 0 uses specialTransform; combine emits only after every source flow
        // has produced a value.
        when (type) {
            // messages combined for ChatViewModel.collectMessages
            0 -> combine(*flows) { values -> viewModel.collectMessagesTransform(values) }.collect(collector)
            else -> combine(*flows) { values -> viewModel.specialTransform(values) }.collect(collector)
        }
    }
}
