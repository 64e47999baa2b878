/*
 * Encodes the URL as a JSON UrlSummarizationRequest, runs sendUrlToSummarizeRemote through
 * executeRequest, and returns its Flow of summary text chunks.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import dto.UrlSummarizationRequest

import kotlinx.coroutines.flow.Flow

suspend fun GeniusUrlSummarizationRemoteManager.sendUrlToSummarize(url: String): Flow<String> {
    val body =
        json.encodeToString(
            UrlSummarizationRequest.serializer(),
            UrlSummarizationRequest(url = url),
        )
    return executeRequest({ sendUrlToSummarizeRemote(body) }, null)
}
