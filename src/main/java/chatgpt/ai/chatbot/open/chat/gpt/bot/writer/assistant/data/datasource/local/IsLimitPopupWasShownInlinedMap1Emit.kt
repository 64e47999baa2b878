/*
 * Keeps the paused state of emit on the collector that maps values for isLimitPopupWasShown. Each
 * resume saves the result, flags the label and calls emit on the held PreferenceFlowCollector with
 * a null value and this frame as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.CoroutineContinuation
import unnamed.PreferenceFlowCollector
import unnamed.ResumableCallback

@ResumableCallback(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource\$isLimitPopupWasShown\$\$inlined\$map\$1\$2",
    f = "ImageLimitLocalDataSource.kt",
    l = [50],
    m = "emit",
    v = 2
)
final class IsLimitPopupWasShownInlinedMap1Emit(val collector: PreferenceFlowCollector, completion: CoroutineContinuation<*>) : ContinuationImpl(completion) {
    var label: Int = 0
    /**
     * Latest outcome passed to invokeSuspend; it holds success(null) before any resume.
     */
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the resumed function that it is being resumed
        this.label = this.label or Int.MIN_VALUE
        return this.collector.emit(null, this)
    }
}
