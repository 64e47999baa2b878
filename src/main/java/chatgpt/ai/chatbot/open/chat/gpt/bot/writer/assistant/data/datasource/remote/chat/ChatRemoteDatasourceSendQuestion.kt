package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat

import androidx.datastore.preferences.protobuf.n

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

import org.koin.core.context.GlobalContext

import unnamed.AssistantProfile
import unnamed.BannerContent
import unnamed.BannerContextMapper
import unnamed.ChatContextEntity
import unnamed.ChatParamsFormatter
import unnamed.ChatRequest
import unnamed.ContextSource
import unnamed.ErrorLogger
import unnamed.ErrorMapper
import unnamed.FunctionData
import unnamed.ScreenType
import unnamed.Success
import unnamed.toResultFlow

internal suspend fun ChatRemoteDatasource.sendQuestion(
    sessionId: String?,
    context: ChatContextEntity,
    function: FunctionData,
    count: Int,
    route: String,
    functionSource: FeatureName
): Flow<*> = withContext(Dispatchers.IO) {
    // Without a session id, the request falls back to the chat screen's key.
    val sessionKey = sessionId ?: ScreenType.CHAT.info.key
    val messages = context.messages.map { n.B(it) }
    val scopes = function.functionScopes
    val functionId = function.functionUse?.id
    // Banner context is sent only for messages added to history; otherwise the field is null.
    val bannerContent = if (!context.addToHistory) {
        null
    } else {
        val assistant = context.assistant
        val params = context.params
        val fullParamsText = ChatParamsFormatter.formatWithAssistant(params, assistant)
        val paramsText = ChatParamsFormatter.format(params)
        BannerContent(
            assistant?.let { AssistantProfile(BannerContextMapper.map(it)) },
            ContextSource(context.userMessageId, context.answerId),
            context.remoteId,
            context.conversationId,
            fullParamsText,
            paramsText
        )
    }
    val requestPayload = ChatRequest(sessionKey, messages, count, scopes, functionId, bannerContent)
    val body = json.encodeToString(ChatRequest.serializer(), requestPayload)
    val responseBuffer = ArrayList<String>()
    // Only the streaming endpoint delivers its answer in chunks
    val useSSE = route == "/v4/chats/stream"
    var lastEvent: String? = null
    var chatId: String? = null
    var isDone = false
    val errorMapper = GlobalContext.get().get<ErrorMapper>()
    // Only failures raised while starting the call are mapped here; the mapping below runs later,
    // when the flow is collected.
    val result = try {
        val response = chatApi.streamChat(body, route, functionSource)
        // Emits the whole text so far, not the new piece: chunks "Hel" then "lo" emit "Hel" then
        // "Hello". Events that parse to null emit nothing.
        Success(response.mapNotNull { event ->
            lastEvent = event
            val chunk = parseStreamEvent(event, useSSE) ?: return@mapNotNull null
            chunk.chatId?.let { chatId = it }
            if (chunk.done) isDone = true
            chunk.text?.let { responseBuffer.add(it) }
            responseBuffer.joinToString("")
        })
    } catch (error: Throwable) {
        ErrorLogger.logError()
        errorMapper.map(error)
    }
    toResultFlow(result)
}
