/*
 * Keeps locale, language, title and description fields available to buildPromotedWc26Assistant
 * across a suspension; on resume it stores the resumed value, sets the sign bit of resultState and
 * re-enters that method with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BuildPromotedWc26AssistantContinuation(
  val repository: GeniusAssistantRepository,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var locale: String? = null
  var language: String? = null
  var title: String? = null
  var description: String? = null
  var result: Any? = null
  var resultState: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    resultState = resultState.or(Int.MIN_VALUE)
    return repository.buildPromotedWc26Assistant(this)
  }
}
