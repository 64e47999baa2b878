/*
 * Continuation for getCustomAssistantIndex: on resume it saves the resumed value, sets the sign
 * bit of resultState and re-enters the method with null and itself, returning whatever that call
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetCustomAssistantIndexContinuation(
  val repositoryRef: GeniusAssistantRepository,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var result: Any? = null

  var resultState: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    resultState = resultState.or(Int.MIN_VALUE)
    return repositoryRef.getCustomAssistantIndex(null, this)
  }
}
