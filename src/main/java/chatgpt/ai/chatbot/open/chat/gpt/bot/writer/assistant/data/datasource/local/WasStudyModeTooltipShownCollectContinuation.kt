/*
 * Keeps the state of a suspended collect on a FlowSwitch, and each resume stores the outcome and
 * calls collect again with this object.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.FlowSwitch

class WasStudyModeTooltipShownCollectContinuation(
    val flow: FlowSwitch,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * The value or failure the suspended collect resumes with, saved before collect is re-entered.
     */
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>) : Any? {
        result = `$result`
        // the sign bit tells collect that it is resumed through this continuation
        label = label or Int.MIN_VALUE
        return flow.collect(null, this)
    }

}
