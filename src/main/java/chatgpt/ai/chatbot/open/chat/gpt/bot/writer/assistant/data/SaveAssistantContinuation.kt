/*
 * Continuation for saveAssistant: its fields, three enum options, a pending value, text and an
 * AssistantsStorage, remain available across a suspension, and on resume it re-enters
 * saveAssistant with five nulls and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantsStorage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SaveAssistantContinuation(
  val repository: GeniusAssistantRepository,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var resultState: Int = 0

  var result: Any? = null

  var firstOption: Enum<*>? = null

  var secondOption: Enum<*>? = null

  var thirdOption: Enum<*>? = null

  var pendingValue: Any? = null

  var text: String? = null

  var storage: AssistantsStorage? = null

  var value: Any? = null

  override fun invokeSuspend(value: Result<Any?>): Any? {
    this.value = value.value
    // The resumed value goes into value; the sign bit is set while the low bits are kept, e.g. 2
    // becomes 2 or Int.MIN_VALUE = -2147483646.
    resultState = resultState.or(Int.MIN_VALUE)
    return repository.saveAssistant(null, null, null, null, null, this)
  }
}
