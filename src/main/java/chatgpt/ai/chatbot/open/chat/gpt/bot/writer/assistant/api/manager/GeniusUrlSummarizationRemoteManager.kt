package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.StreamingService
import kotlinx.serialization.json.Json

/** Sends a link to the backend's URL summary and gives the summary as it streams in. */
class GeniusUrlSummarizationRemoteManager(
    val urlSummarizationService: StreamingService,
    val json: Json,
) {
    /** Runs [request]; a failure goes to [onError], when given, and on to the caller. */
    suspend fun <T> executeRequest(request: suspend () -> T, onError: ((Throwable) -> Unit)?): T =
        try {
            request()
        } catch (e: Throwable) {
            onError?.invoke(e)
            throw e
        }
}
