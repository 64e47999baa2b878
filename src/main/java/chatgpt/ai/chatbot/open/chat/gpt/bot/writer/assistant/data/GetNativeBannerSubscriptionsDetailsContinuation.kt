/*
 * Continuation for getNativeBannerSubscriptionsDetails: the repositoryRef and includeDetails
 * fields, the latter false until set, stay available to the re-entered call across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetNativeBannerSubscriptionsDetailsContinuation(
  val repositoryRef2: GeniusBillingRepository,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var repositoryRef: GeniusBillingRepository? = null

  var includeDetails: Boolean = false

  var result: Any? = null

  var resultState: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    resultState = resultState.or(Int.MIN_VALUE)
    val res = repositoryRef2.getNativeBannerSubscriptionsDetails(this)
    // Passes the suspension marker through unchanged; any other value is wrapped in kotlin.Result
    // before returning.
    if (res === COROUTINE_SUSPENDED) return res
    return kotlin.Result<Any?>(res)
  }
}
