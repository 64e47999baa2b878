/*
 * Predicate used by AwaitBillingConnectionLambda: it yields true only when the value it receives
 * is a BillingConnected state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import billingstate.BillingConnected
import billingstate.BillingConnectionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class BillingConnectedPredicateLambda(
  arity: Int,
  completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function2<BillingConnectionState, Continuation<Boolean>, Any?> {
  var state: Any? = null

  /**
   * create copies the incoming state into a new instance and invoke runs that copy at once, so
   * each check works on its own state field.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val lambda = BillingConnectedPredicateLambda(2, completion as Continuation<Any?>)
    lambda.state = value
    return lambda
  }

  override fun invoke(p1: BillingConnectionState, p2: Continuation<Boolean>): Any? =
    (create(p1, p2) as BillingConnectedPredicateLambda).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    result.throwOnFailure()
    // Any other state, including null, gives false.
    return state is BillingConnected
  }
}
