/*
 * Continuation that records the resumed result and calls the mapped collector's emit again with
 * itself, so emit continues from this saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.SubscriptionOfferMappedCollector

// Continuation that resumes the mapped flow collector's emit call
internal class SubscriptionOfferViewModelMapEmitContinuation(
    val downstream: SubscriptionOfferMappedCollector,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit leaves the step number in the low bits, so label 2 becomes
        // -2147483646.
        this.label = this.label or Integer.MIN_VALUE
        return downstream.emit(null, this)
    }
}
