/*
 * Continuation for getActiveBillingPurchases: on resume it records the resumed value, sets the
 * sign bit of resultState and calls the method again on repositoryRef2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetActiveBillingPurchasesContinuation(
  val repositoryRef2: GeniusBillingRepository,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var repositoryRef: GeniusBillingRepository? = null

  var result: Any? = null

  var resultState: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    resultState = resultState.or(Int.MIN_VALUE)
    // Unlike the product lookups, whatever the call returns, including the suspension marker, is
    // passed back unwrapped.
    return repositoryRef2.getActiveBillingPurchases(this)
  }
}
