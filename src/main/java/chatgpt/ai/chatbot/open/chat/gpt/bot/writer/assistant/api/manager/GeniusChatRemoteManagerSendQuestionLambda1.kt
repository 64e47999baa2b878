/*
 * Sends the encoded question to the chosen path through manager.chatService and turns the streamed
 * reply into a Flow of parsed results.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal class GeniusChatRemoteManagerSendQuestionLambda1(
    private val manager: GeniusChatRemoteManager,
    private val questionJson: String,
    private val requestUrl: String,
    private val feature: FeatureName,
    private val apiVariant: ApiVariant?,
    private val messagePairs: ArrayList<Any>
) : suspend () -> Flow<*> {
    override suspend fun invoke(): Flow<*> {
        // The feature name goes with the request, while apiVariant and messagePairs are used only
        // in parsing, where the same list is reused for every chunk.
        val response = manager.chatService.sendQuestion(questionJson, requestUrl, feature)
        // Each streamed chunk is turned into a result; chunks that yield nothing are skipped
        return response.mapNotNull { chunk -> manager.parseStreamChunk(chunk, apiVariant, messagePairs) }
    }
}
