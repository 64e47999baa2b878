/*
 * Holds the paused state of an emit on the wrapped collector: on resume it records the result,
 * flags the label and calls emit again with this continuation, passing null as the value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.temperature

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TemperatureMapCollector(
    val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells emit that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
