@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension frame for syncStorytellingPrompts that keeps the owner, the last result and the
 * label.
 */
class GeniusStorytellingPromptRepositorySyncContinuation(
    val repository: GeniusStorytellingPromptRepository,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var owner: GeniusStorytellingPromptRepository? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        label = label or Int.MIN_VALUE
        // re-enters syncStorytellingPrompts with this continuation as its frame
        val outcome = (repository::syncStorytellingPrompts as (Continuation<Any?>) -> Any?)(this)
        // The suspended marker passes through untouched. Any direct value is returned as is,
        // so the caller gets the raw value.
        return if (outcome === COROUTINE_SUSPENDED) outcome else {
            outcome
        }
    }
}
