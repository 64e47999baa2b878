/*
 * Suspending function that asks the manager's photo service to describe a file for a feature, then
 * wraps the resulting flow twice before returning it. The service is cast to
 * PhotoDescriptionService, so any other implementation throws ClassCastException.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import bb.CoroutineScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.PhotoDescriptionService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName

import D4.TransformFlow

import M2.FlowWrapper

import java.io.File

/**
 * The manager supplies the service and is also passed into the inner TransformFlow.
 */
class GetImageDescriptionLambda(
  private val `this$0`: GeniusPhotoCasesRemoteManager,
  private val `$file`: File,
  private val `$featureName`: FeatureName,
) : suspend (CoroutineScope) -> FlowWrapper {
  // The int argument selects which transformation the wrapper applies.
  override suspend fun invoke(CoroutineScope: CoroutineScope) =
      FlowWrapper(
          TransformFlow(
              (`this$0`.photoService as PhotoDescriptionService).describeImage(`$file`, `$featureName`),
              `this$0`,
              10,
          ),
          23,
      )
}
