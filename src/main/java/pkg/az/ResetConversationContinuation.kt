/*
 * Resumes resetConversation: stores the resumed value, sets label's top bit and calls it again
 * with itself, returning its result.
 */
package pkg.az

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes resetConversation after it suspended.
internal class ResetConversationContinuation(
    val viewModel: AssistantChatViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    /**
     * Holds a view model across the suspension; it is not set here.
     */
    var previous: AssistantChatViewModel? = null
    var result: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.resetConversation(this)
    }
}
