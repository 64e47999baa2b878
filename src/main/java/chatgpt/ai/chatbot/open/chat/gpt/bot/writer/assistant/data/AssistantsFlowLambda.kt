/*
 * Builds the full assistant list from two input lists: a default assistant list made from two
 * localized resource strings and a settings flag, which goes through e0 with assistants, while
 * customAssistants goes through h0 and both results through f0. invokeSuspend has no suspension
 * point, so one call computes and returns the list directly, never the suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import assistant.AssistantTexts
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import util.buildAssistantList

internal class AssistantsFlowLambda(
  val repositoryRef: GeniusAssistantRepository,
  completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<List<*>, List<*>, Continuation<Any?>, Any?> {
  lateinit var assistants: List<*>

  lateinit var customAssistants: List<*>

  /**
   * Each call builds a fresh instance holding p1 and p2, so separate invocations each get their
   * own copy of the lateinit fields before invokeSuspend reads them.
   */
  override fun invoke(p1: List<*>, p2: List<*>, p3: Continuation<Any?>): Any? {
    val lambda = AssistantsFlowLambda(repositoryRef, p3)
    lambda.assistants = p1
    lambda.customAssistants = p2
    return lambda.invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    result.throwOnFailure()
    val assistants = this.assistants
    val customAssistants = this.customAssistants
    val localDataSource = repositoryRef.localDataSource
    val context = localDataSource.context
    val defaultAssistantName =
      context.getString(R.string.title_general_assistant)
    val defaultAssistantDescr =
      context.getString(R.string.desc_general_assistant)
    return f0(
      e0(
        buildAssistantList(
          AssistantTexts(defaultAssistantName, defaultAssistantDescr),
          localDataSource.settings.assistantPreferences().isAssistantEnabled(),
        ),
        assistants,
      ),
      h0(customAssistants),
    )
  }
}
