@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

import flow.MapFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption state for MapFlowCollector.emit; label and result are owned and read by emit.
 */
class GetChatFlowBySessionIdEmitContinuation(
    val collector: MapFlowCollector,
    continuation: Continuation<Any?>?
): ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Raw result (value or failure), read back by emit when it resumes
        this.result = result.value
        // Sign bit marks a resumption, so emit continues from its saved state
        label = label or Integer.MIN_VALUE
        // Re-enters emit with a null value, because emit's progress is saved on this continuation.
        return collector.emit(null, this)
    }
}
