/*
 * Holds the paused state of an emit call on the stored flow collector. On resume it records the
 * result, sets the top bit of label and calls emit again with itself as the frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class NoticeLocalDataSourceDeepseekPrivacyContinuation(
    val collector: FlowCollector<Any?>,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // Only the top bit changes here; the lower bits still give the state to continue from.
        label = label or Int.MIN_VALUE
        // re-enters emit with this continuation as its frame
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
