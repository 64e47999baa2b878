/*
 * Emits one Unit into the given collector after a 100 millisecond delay, as a single delayed tick.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DelayFlowCollector {
    suspend fun run(collector: FlowCollector<Unit>) {
        delay(100)
        collector.emit(Unit)
    }
}
