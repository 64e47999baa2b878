/*
 * On collect, subscribes to source.flow and passes each value through a FlowTransform bound to the
 * view model; kind 0 selects mode 2, and any other value selects mode 3.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiModelsSeeAllViewModel
import kotlinx.coroutines.flow.FlowCollector

class SeeAllBlockFlow(
    val source: DataFlow,
    val owner: AiModelsSeeAllViewModel,
    val kind: Int
) : Flow2 {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.flow.collect(FlowTransform(collector, owner, 2))
            else -> source.flow.collect(FlowTransform(collector, owner, 3))
        }
    }
}
