/*
 * Suspend callback over PremiumStatus values that keeps each status it receives in a fresh
 * instance and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class PremiumStatusFlowLambda(
  val repositoryRef: GeniusBillingRepository,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<PremiumStatus, Continuation<Unit>, Any?> {
  var status: Any? = null

  /**
   * Each create builds a new instance holding the given status, so invoke never reuses the state
   * of an earlier call.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    PremiumStatusFlowLambda(repositoryRef, completion as Continuation<Any?>).also {
        it.status =
            value
      }

  override fun invoke(p1: PremiumStatus, p2: Continuation<Unit>): Any? =
    (create(p1, p2) as PremiumStatusFlowLambda).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    result.throwOnFailure()
    // The status is compared by identity with PREMIUM; the method returns Unit on either branch.
    if (status !== PremiumStatus.PREMIUM) {
      repositoryRef.javaClass
    }
    return Unit
  }
}
