/*
 * Continuation for getAllProducts that re-enters the method on resume after storing the resumed
 * value and setting the sign bit of resultState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetAllProductsContinuation(
  val repositoryRef2: GeniusBillingRepository,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var repositoryRef: GeniusBillingRepository? = null

  var result: Any? = null

  var resultState: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    resultState = resultState.or(Int.MIN_VALUE)
    val res = repositoryRef2.getAllProducts(this)
    // The suspension marker must pass through untouched so the caller suspends too; any other
    // value is boxed in kotlin.Result, whose constructor the file-level Suppress makes reachable
    // here.
    if (res === COROUTINE_SUSPENDED) return res
    return kotlin.Result<Any?>(res)
  }
}
