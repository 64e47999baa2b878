/*
 * Flow that, when collected, collects the upstream callback flow through a new
 * TextToImageStyleCollector. That collector is built from the downstream collector, the datasource
 * and a selector. Selector values 0, 1 and 2 pass through unchanged, and any other value becomes
 * 3, so the collector only ever sees four cases. A fresh collector is created on every collect
 * call.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageStyleLocalDatasource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// value selects the saved setting: 0 aspect ratio, 1 edit image condition scale, 2 quantity, otherwise style
class TextToImageSettingsFlow(
    val callback: Flow<Any?>,
    val source: TextToImageStyleLocalDatasource,
    val value: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (value) {
            0 -> {
                val flowCollector = TextToImageStyleCollector(collector, source, 0)
                callback.collect(flowCollector)
            }
            1 -> {
                val flowCollector2 = TextToImageStyleCollector(collector, source, 1)
                callback.collect(flowCollector2)
            }
            2 -> {
                val flowCollector3 = TextToImageStyleCollector(collector, source, 2)
                callback.collect(flowCollector3)
            }
            else -> {
                // For example, a value of 7 or -1 is passed on as 3.
                val flowCollector4 = TextToImageStyleCollector(collector, source, 3)
                callback.collect(flowCollector4)
            }
        }
    }
}
