/*
 * Continuation that stores the resumed result and re-enters the mapped flow's collect, passing
 * itself so collect can continue from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.SubscriptionOfferMappedFlow

// Continuation that resumes the mapped flow's collect call
internal class SubscriptionOfferViewModelMapCollectContinuation(
    val upstream: SubscriptionOfferMappedFlow,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 1 becomes
        // -2147483647.
        this.label = this.label or Integer.MIN_VALUE
        return upstream.collect(null, this)
    }
}
