/*
 * Holds the paused state of getNextImageStyle on the stored repository, with a slot for a style
 * list. Resuming saves the result, flags the label and calls getNextImageStyle again, passing
 * itself as the frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GeniusTextToImageSettingsRepositoryGetNextImageStyleContinuation(
    val repository: GeniusTextToImageSettingsRepository,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var styles: List<*>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // The top bit marks a resume, while the low bits carry the state number.
        label = label or Int.MIN_VALUE
        // re-enters getNextImageStyle with this continuation as its frame
        return (repository::getNextImageStyle as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
