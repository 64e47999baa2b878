/*
 * Resumption frame for a suspended IndexedMapCollector.emit: it keeps the label, the latest result
 * and a cv2 value, and each resume re-enters emit with a null value and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.Continuation2
import unnamed.IndexedMapCollector
import unnamed.cv2

/**
 * Continuation of [IndexedMapCollector.emit].
 */
class DiscoverViewModelMap5Continuation(
    val downstream: IndexedMapCollector,
    completion: Continuation2<Any?>?,
) : ContinuationImpl(completion) {
    var value: cv2? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The label gets its top bit set before emit runs again.
        this.label = this.label or Int.MIN_VALUE
        return downstream.emit(null, this)
    }
}
