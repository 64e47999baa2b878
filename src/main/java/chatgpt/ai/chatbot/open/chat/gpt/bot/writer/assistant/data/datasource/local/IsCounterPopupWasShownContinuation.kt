/*
 * Keeps the paused state of ImageLimitLocalDataSource.isCounterPopupWasShown, including the index
 * argument in savedIndex. Each resume saves the result, flags the label and calls the method again
 * with 0 and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ResumableCallback

@ResumableCallback(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource",
    f = "ImageLimitLocalDataSource.kt",
    l = [81],
    m = "isCounterPopupWasShown",
    v = 2
)
internal final class IsCounterPopupWasShownContinuation(
    val dataSource: ImageLimitLocalDataSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    // index argument kept across the suspension point
    var savedIndex: Int = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        val i = this.label
        this.label = i or Int.MIN_VALUE
        // The index argument here is 0, and this frame is the continuation, which carries
        // savedIndex and the flagged label.
        return this.dataSource.isCounterPopupWasShown(0, this)
    }
}
