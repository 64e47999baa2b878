/*
 * Keeps the paused state of ImageLimitLocalDataSource.counterIncrement so that method can stop at
 * a suspension point and later carry on. On each resume, invokeSuspend stores the incoming result,
 * flags the label and calls counterIncrement again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ResumableCallback

@ResumableCallback(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource",
    f = "ImageLimitLocalDataSource.kt",
    l = [63, 65, 64],
    m = "counterIncrement",
    v = 2
)
internal final class CounterIncrementContinuation(
    val dataSource: ImageLimitLocalDataSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    // data source kept across suspension points
    var savedDataSource: ImageLimitLocalDataSource? = null
    /**
     * Outcome of the latest resume; it holds success(null) until the first resume.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        val i = this.label
        // ORing in Int.MIN_VALUE sets the sign bit but keeps the step number, so label 2 becomes
        // -2147483646.
        this.label = i or Int.MIN_VALUE
        return this.dataSource.counterIncrement(this)
    }
}
