/*
 * Continuation that stores each resume value in result and calls upstream.collect again with
 * itself and a null first argument.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappedFlow2

internal class StreamingCacheByChatIdCollector(
    private val upstream: MappedFlow2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets only the sign bit, so label 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return upstream.collect(null, this)
    }
}
