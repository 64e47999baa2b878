/*
 * Holds the paused state of getBotChat on the stored repository. Resuming saves the result, flags
 * the label and calls getBotChat again, passing itself as the frame that carries the progress so
 * far.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GeniusBotChatRepositoryGetBotChatContinuation(
    val repository: GeniusBotChatRepository,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // The top bit flags a resume, while the low bits still hold the state number.
        label = label or Int.MIN_VALUE
        // re-enters getBotChat with this continuation as its frame
        return (repository::getBotChat as (Long, Continuation<Any?>) -> Any?)(0L, this)
    }
}
