/*
 * Keeps the paused state of ImageLimitLocalDataSource.increment. Unlike the other frames here,
 * invokeSuspend does not re-enter increment with itself. It starts increment afresh on this
 * frame's completion, and completion!! throws if that is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ResumableCallback

@ResumableCallback(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource",
    f = "ImageLimitLocalDataSource.kt",
    l = [46, 47],
    m = "increment",
    v = 2
)
internal final class IncrementContinuation(
    val dataSource: ImageLimitLocalDataSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var label: Int = 0
    /**
     * Stored on each resume, but the call below does not pass this frame, so increment does not
     * see it through this object.
     */
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        val i = this.label
        this.label = i or Int.MIN_VALUE
        // increment runs on this frame's completion, so its result goes straight to the caller and this frame is not re-entered.
        return (this.dataSource::increment).startCoroutineUninterceptedOrReturn(completion!!)
    }
}
