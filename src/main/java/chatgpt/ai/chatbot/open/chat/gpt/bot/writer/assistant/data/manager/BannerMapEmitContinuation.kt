/*
 * Continuation that re-enters MappingFlowCollector3.emit. It stores the resumption result, marks
 * label with its sign bit while keeping the lower bits, and passes itself back to collector.emit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector3
import unnamed.ResumableCallback

internal class BannerMapEmitContinuation(
    val collector: MappingFlowCollector3,
    completion: ResumableCallback<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or (Int.MIN_VALUE)
        return collector.emit(null, this)
    }
}
