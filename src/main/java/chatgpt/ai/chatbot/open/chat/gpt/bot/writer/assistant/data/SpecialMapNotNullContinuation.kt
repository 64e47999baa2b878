/*
 * Continuation for ChatSettingsFlowCollector.emit: on resume it stores the resumed value, sets the
 * sign bit of resultState and calls emit again with null and itself. Unlike the other classes
 * here, it is public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import flowops.ChatSettingsFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SpecialMapNotNullContinuation(
  val collector: ChatSettingsFlowCollector,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var value: Any? = null

  var resultState: Int = 0

  override fun invokeSuspend(value: Result<Any?>): Any? {
    this.value = value.value
    resultState = resultState.or(Int.MIN_VALUE)
    return collector.emit(null, this)
  }
}
