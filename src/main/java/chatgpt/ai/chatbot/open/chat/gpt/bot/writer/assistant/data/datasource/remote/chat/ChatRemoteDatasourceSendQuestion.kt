/*
 * Sends a chat question on the IO dispatcher and returns the answer as a flow. It serializes a
 * ChatRequest built from the session key, the context's messages, the function's scopes and id,
 * and optional history context, then fetches it from the given route. The response is wrapped in a
 * QuestionFlow that also receives a buffer and three mutable holders created here, and the outcome
 * is turned into a result flow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import org.koin.core.context.GlobalContext

import timber.log.Timber
import unnamed.AssistantProfile
import unnamed.ChatHistoryContext
import unnamed.BannerContextMapper
import unnamed.ChatContextEntity
import unnamed.ChatParamsFormatter
import unnamed.ChatRequest
import unnamed.ContextSource
import unnamed.ErrorMapper
import unnamed.FunctionData
import unnamed.ScreenType
import unnamed.QuestionFlow
import unnamed.CallSuccess
import unnamed.toChatMessageRequest
import kotlin.jvm.internal.Ref
import unnamed.toResultFlow

internal suspend fun ChatRemoteDatasource.sendQuestion(
    sessionId: String?,
    context: ChatContextEntity,
    function: FunctionData,
    count: Int,
    route: String,
    functionSource: FeatureName
): Flow<*> = withContext(Dispatchers.IO) {
    // A null session id falls back to the chat screen's key, so every request carries a session
    // key.
    val sessionKey = sessionId ?: ScreenType.CHAT.info.key
    val messages = context.messages.map { it.toChatMessageRequest() }
    val scopes = function.functionScopes
    val functionId = function.functionUse?.id
    // History context is built only when the message is to be added to history; otherwise the
    // request's banner field is null.
    val bannerContent = if (!context.addToHistory) {
        null
    } else {
        val assistant = context.assistant
        val params = context.params
        val fullParamsText = ChatParamsFormatter.formatWithAssistant(params, assistant)
        val paramsText = ChatParamsFormatter.format(params)
        ChatHistoryContext(
            assistant?.let { AssistantProfile(BannerContextMapper.map(it)) },
            ContextSource(context.userMessageId, context.answerId),
            context.remoteId,
            context.conversationId,
            fullParamsText,
            paramsText
        )
    }
    val requestPayload = ChatRequest(sessionKey, messages, count, scopes, functionId, bannerContent)
    val body = errorHandler.encodeToString(ChatRequest.serializer(), requestPayload)
    val responseBuffer = ArrayList<unnamed.ChatSource>()
    // Only the streaming endpoint starts with the stream's id and numbers its lines
    val useSSE = route == "/v4/chats/stream"
    // These holders are passed by reference into QuestionFlow, so the last event, its numeric id
    // and the done flag can be updated while the response is read.
    val lastEvent = Ref.ObjectRef<String?>()
    val lastEventId = Ref.ObjectRef<Int?>()
    val isDone = Ref.BooleanRef()
    val errorMapper = GlobalContext.get().get<ErrorMapper>()
    // A failing fetch does not throw out of this function: the error is logged and mapped to a
    // failure value, which still becomes a flow.
    val result = try {
        val response = api.fetchChatAnswer(body, route, functionSource)
        // Each line of the answer's event stream becomes at most one item (JsonEventStreamCollector).
        CallSuccess(QuestionFlow(response, lastEvent, useSSE, this@sendQuestion, lastEventId, isDone, responseBuffer))
    } catch (error: Throwable) {
        Timber.e(error)
        errorMapper.toFailure(error)
    }
    toResultFlow(result)
}
