/*
 * Keeps the state of a suspended Collector.emit; each resume records the outcome in result and
 * calls emit again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import flow.Collector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetLastActiveSessionFollowUpQuestionsMapNotNullContinuation(
    val `$collector`: Collector,
    `$completion`: Continuation<Any?>
) : ContinuationImpl(`$completion`) {
    var result: Result<Any?> = Result.success(null)

    /**
     * An OR with Int.MIN_VALUE sets only the sign bit, so any lower bits present before the resume
     * are kept.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption for the collector's state machine
        this.label = this.label or Int.MIN_VALUE
        return this.`$collector`.emit(null, this)
    }
}
