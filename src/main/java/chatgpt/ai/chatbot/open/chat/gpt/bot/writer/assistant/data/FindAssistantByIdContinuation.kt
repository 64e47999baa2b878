/*
 * Continuation for findAssistantById: on resume it stores the resumed value, sets the sign bit of
 * resultState and calls the method again with a null id and itself, so its repository and
 * assistantId fields are what that call can read back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FindAssistantByIdContinuation(
  val repositoryRef: GeniusAssistantRepository,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var repository: GeniusAssistantRepository? = null

  var assistantId: String? = null

  var result: Any? = null

  var resultState: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    resultState = resultState.or(Int.MIN_VALUE)
    return repositoryRef.findAssistantById(null, this)
  }
}
