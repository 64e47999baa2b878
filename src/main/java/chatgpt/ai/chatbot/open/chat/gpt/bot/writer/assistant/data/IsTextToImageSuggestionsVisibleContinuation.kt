/*
 * Keeps the suspended state of repository.isTextToImageSuggestionsVisible between suspensions;
 * when the awaited step finishes, invokeSuspend stores the outcome and calls that method again
 * with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IsTextToImageSuggestionsVisibleContinuation(
    val repository: GeniusTextToImageSuggestionsRepository, continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    /**
     * Holds the Result from the last resume, for the method to read once re-entered.
     */
    var result: Any? = null
    /**
     * label marks where the method stops and resumes.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the pending call as resumed before re-entering it.
        this.label = this.label or Integer.MIN_VALUE
        return repository.isTextToImageSuggestionsVisible(this)
    }
}
