/*
 * Holds the suspended state of an emit on downstreamCollector: the last resumed value and a label.
 * Resuming calls emit again with a null value and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ChatFragmentUtils

internal class SpecialFilter1EmitCollector(
    @kotlin.jvm.JvmField val downstreamCollector: ChatFragmentUtils,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    /**
     * OR-ing in Int.MIN_VALUE keeps the low bits, so label 1 becomes Int.MIN_VALUE + 1.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`.value
        label = label or Int.MIN_VALUE
        return downstreamCollector.emit(null, this)
    }
}
