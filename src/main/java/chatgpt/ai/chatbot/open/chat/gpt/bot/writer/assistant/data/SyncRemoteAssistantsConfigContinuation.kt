/*
 * Continuation for syncRemoteAssistantsConfig with a repository field kept across a suspension; on
 * resume it stores the resumed value and sets the sign bit of resultState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SyncRemoteAssistantsConfigContinuation(
  val repositoryRef: GeniusAssistantRepository,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var repository: GeniusAssistantRepository? = null

  var result: Any? = null

  var resultState: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    resultState = resultState.or(Int.MIN_VALUE)
    val res = repositoryRef.syncRemoteAssistantsConfig(this)
    // The suspension marker is returned as is so the caller suspends too; otherwise the value
    // comes back boxed in kotlin.Result.
    if (res === COROUTINE_SUSPENDED) return res
    return kotlin.Result<Any?>(res)
  }
}
