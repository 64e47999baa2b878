/*
 * Runs the body of a question-sending coroutine. It serializes the request to JSON, opens a stream
 * on the assistant's stream path through manager.service, and returns the streamed Flow wrapped in
 * a mapping flow and then a result flow. State 0 starts the stream call and returns
 * COROUTINE_SUSPENDED if that call suspends. State 1 picks up the stream result on resume, and
 * both states end in the same wrapping step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import flows.SendQuestionResultFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import lambdas.SendQuestionMapFlow
import requests.AssistantQuestionRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(
    className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.GeniusAssistantManager\$sendQuestion\$2",
    sourceFile = "AssistantManager.kt",
    lineNumbers = [32],
    methodName = "invokeSuspend"
)
internal class SendQuestionSuspendLambda(
    val manager: GeniusAssistantManager,
    val request: AssistantQuestionRequest,
    val assistantId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Flow<*>>) -> Any? {
            var label = 0
    /**
     * Builds a fresh instance with the same manager, request and assistantId; the scope value is
     * not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SendQuestionSuspendLambda(manager, request, assistantId, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Flow<*>>): Any? {
        return (create(p1, p2) as SendQuestionSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        val response: Any?
        when (label) {
            0 -> {
                // Rethrows any failure handed in at start, before the request is built.
                result.getOrThrow()
                val body = manager.json.encodeToString(AssistantQuestionRequest.serializer(), request)
                // For an assistantId of "a1" the path is "/assistants/a1/stream"; the id is
                // inserted as is.
                val path = "/assistants/$assistantId/stream"
                val featureName = FeatureName.ASSISTANTS
                // Set before the call so that a later resume lands in state 1 instead of sending
                // the request again.
                label = 1
                response = manager.service.stream(body, path, featureName, this)
                if (response === singletons) {
                    return singletons
                }
            }

            1 -> {
                // On resume this is the stream call's result, or the call's failure is rethrown
                // here.
                response = result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Wraps the streamed response into the mapped result flow
        val mapFlow = SendQuestionMapFlow(1, response as Flow<*>, manager)
        return SendQuestionResultFlow(mapFlow, 0)
    }

}
