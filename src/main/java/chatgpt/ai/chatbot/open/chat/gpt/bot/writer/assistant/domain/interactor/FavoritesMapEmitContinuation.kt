/*
 * Resumes a suspended DispatchingFlowCollector.emit call. invokeSuspend records the value it is
 * resumed with and sets the top bit of label without touching its other bits. It then calls
 * holder.emit again, passing a null value and this object, so the fields held here stay with that
 * one call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DispatchingFlowCollector
import unnamed.ResumableCallback
import unnamed.ValueEmitter

class FavoritesMapEmitContinuation(
    val holder: DispatchingFlowCollector,
    completion: ResumableCallback
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    // State kept across suspensions of the emit call.
    var collector: ValueEmitter? = null
    var destination: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var item: String? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return holder.emit(null, this)
    }
}
