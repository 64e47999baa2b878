/*
 * Prepares a chat question for sending: it encodes the ChatRequest to JSON with the manager's
 * serializer, picks the endpoint path from the API variant, and passes both, along with the
 * feature and a fresh list, to GeniusChatRemoteManagerSendQuestionLambda1 run through
 * manager.makeRequest. The Flow returned is the stream of parsed reply chunks.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import dto.ChatRequest
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class GeniusChatRemoteManagerSendQuestionLambda(
    private val manager: GeniusChatRemoteManager,
    private val request: ChatRequest,
    private val apiVariant: ApiVariant?,
    private val feature: FeatureName
) : suspend (CoroutineScope) -> Flow<*> {
    override suspend fun invoke(scope: CoroutineScope): Flow<*> {
        val questionJson = manager.json.encodeToString(ChatRequest.serializer(), request)

        // Each question gets its own list, which every chunk of its stream then shares during
        // parsing.
        val responses = ArrayList<Any>()
        // Without a variant the streaming endpoint is used
        val requestUrl = when (apiVariant) {
            null, ApiVariant.STREAM -> "/v2/chats/stream"
            ApiVariant.TEXT -> "/chats/text"
        }
        val result = manager.makeRequest(
            GeniusChatRemoteManagerSendQuestionLambda1(
                manager,
                questionJson,
                requestUrl,
                feature,
                apiVariant,
                responses
            ),
            null
        )
        return result
    }
}
