/*
 * Keeps the paused state of collect on the mapping flow used inside counterIncrement. On each
 * resume, invokeSuspend saves the result, flags the label and calls collect again on the held
 * IndexedFlowOperator, passing a null collector and this frame as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.CoroutineContinuation
import unnamed.IndexedFlowOperator
import unnamed.ResumableCallback

@ResumableCallback(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource\$counterIncrement\$\$inlined\$map\$1",
    f = "ImageLimitLocalDataSource.kt",
    l = [109],
    m = "collect",
    v = 2
)
/**
 * flow is the operator whose collect this frame resumes, and completion is resumed once collect
 * returns a final value.
 */
final class CounterIncrementInlinedMap1Collect(
    val flow: IndexedFlowOperator,
    completion: CoroutineContinuation<*>
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the resumed function that it is being resumed
        this.label = this.label or Int.MIN_VALUE
        return this.flow.collect(null, this)
    }
}
