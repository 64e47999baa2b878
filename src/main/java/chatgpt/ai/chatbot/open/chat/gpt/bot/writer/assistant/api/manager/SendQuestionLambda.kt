/*
 * Suspending function that encodes a chat request as JSON, opens a chat stream on a fixed path for
 * the feature, and wraps the stream in three layers. The list made at the start goes to both the
 * innermost and outermost layers, so they share whatever it holds.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import bb.CoroutineScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.ChatStreamService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName

import D4.TransformFlow

import g2.MapEmitFlow

import i2.ChatRequest

public class SendQuestionLambda(
  private val `this$0`: GeniusWebSearchRemoteManager,
  private val `$request`: ChatRequest,
  private val `$featureName`: FeatureName,
) : suspend (CoroutineScope) -> TransformFlow {
  override suspend fun invoke(CoroutineScope: CoroutineScope) = run {
    // A new list is made on each call, so separate calls never share it.
    val last = ArrayList<String>()
    // Encoding uses the manager's Json instance, so its settings shape the request body.
    val string = `this$0`.json.encodeToString(ChatRequest.Companion.serializer(), `$request`)
    val flow = (`this$0`.chatStreamService as ChatStreamService)
        .streamChat(string, "/v2/chats/stream", `$featureName`)
    // The int argument selects which transformation each wrapper applies.
    TransformFlow(TransformFlow(MapEmitFlow(flow, `this$0`, last, 0), `this$0`, 12), last, 13)
  }
}
