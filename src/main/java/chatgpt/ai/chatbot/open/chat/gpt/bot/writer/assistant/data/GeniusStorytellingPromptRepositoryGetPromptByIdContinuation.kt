/*
 * Holds the paused state of getPromptById on the stored repository. Resuming saves the result,
 * flags the label as a resume and calls getPromptById again with itself as the frame, keeping a
 * slot for the prompt id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GeniusStorytellingPromptRepositoryGetPromptByIdContinuation(
    val repository: GeniusStorytellingPromptRepository,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var promptId: Long = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // Top bit set means resume; the low bits keep the state number.
        label = label or Int.MIN_VALUE
        // re-enters getPromptById with this continuation as its frame
        return (repository::getPromptById as (Long, Continuation<Any?>) -> Any?)(0L, this)
    }
}
