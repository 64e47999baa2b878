/*
 * Keeps the paused state of ImageLimitLocalDataSource.getLimitValue. Each resume stores the
 * result, marks the label with the sign bit and calls getLimitValue again with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ResumableCallback

@ResumableCallback(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource",
    f = "ImageLimitLocalDataSource.kt",
    l = [41, 42],
    m = "getLimitValue",
    v = 2
)
internal final class GetLimitValueContinuation(
    val dataSource: ImageLimitLocalDataSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        val i = this.label
        // For example, label 0 becomes Int.MIN_VALUE and label 1 becomes -2147483647.
        this.label = i or Int.MIN_VALUE
        return this.dataSource.getLimitValue(this)
    }
}
