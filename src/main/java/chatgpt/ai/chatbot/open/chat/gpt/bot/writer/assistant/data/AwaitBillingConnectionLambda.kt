/*
 * Passes the billing connection state from BillingManager, together with a predicate that is true
 * only for BillingConnected, to d_2.o, and returns Unit once that call completes. State 0 does the
 * setup and the call; state 1 handles the resume when that call had suspended, and any other state
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingManager
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class AwaitBillingConnectionLambda(
  val repositoryRef: GeniusBillingRepository,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
  var resultState: Int = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    AwaitBillingConnectionLambda(repositoryRef, completion as Continuation<Any?>)

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
    (create(p1, p2) as AwaitBillingConnectionLambda).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (resultState) {
      0 -> {
        result.throwOnFailure()
        // The cast throws ClassCastException if billing is not a BillingManager.
        val connectionState = (repositoryRef.billing as BillingManager).connectionState
        val isConnected = BillingConnectedPredicateLambda(2, null)
        // Set to 1 before the call so that, if it suspends, the resume lands in branch 1 instead
        // of repeating the setup; the call's own value is discarded.
        resultState = 1
        if (kotlinx.coroutines.flow.d_2.o(connectionState, isConnected, this) === suspended) {
          return suspended
        }
      }
      1 -> result.throwOnFailure()
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
