/*
 * Keeps the state of a suspended emit on a MappingFlowCollector3, and on each resume it records
 * the outcome and re-enters emit with this object.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector3

class WasStudyModePromoShownEmitContinuation(
    val collector: MappingFlowCollector3,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null

    /**
     * Resume point within emit; a label of 2 becomes -2147483646 once the sign bit is set.
     */
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>) : Any? {
        result = `$result`
        // the sign bit tells emit that it is resumed through this continuation
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }

}
