/*
 * Continuation for awaitBillingConnection: on resume it stores the resumed value and re-enters
 * that method with 0L and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AwaitBillingConnectionContinuation(
  val repositoryRef: GeniusBillingRepository,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var result: Any? = null

  var resultState: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Setting the sign bit keeps the low bits as the resume point, e.g. state 1 becomes 1 or
    // Int.MIN_VALUE = -2147483647.
    resultState = resultState.or(Int.MIN_VALUE)
    return repositoryRef.awaitBillingConnection(0L, this)
  }
}
