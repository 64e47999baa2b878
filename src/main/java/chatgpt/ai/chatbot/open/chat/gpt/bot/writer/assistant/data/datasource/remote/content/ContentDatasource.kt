package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.content

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError
import kotlinx.coroutines.CancellationException
import unnamed.AiModelContentResponse
import unnamed.AssistantsDiscoverResponse
import unnamed.Attachment
import unnamed.ContentAssistantContentResponse
import unnamed.ContentAssistantsCollectionResponse
import unnamed.ContentImageTrendsCollection
import unnamed.ContentSuggestionsCollection

/** The CMS content as the content repository reads it, each file by its full address. */
interface ContentDatasource {
    suspend fun getLangContent(url: String): Map<String, String>
    suspend fun getAiModelContent(url: String): AiModelContentResponse
    suspend fun getAssistantInstructions(url: String): String
    suspend fun getImageTrendsCollection(url: String): ContentImageTrendsCollection
    suspend fun getSuggestionsCollection(url: String): ContentSuggestionsCollection
    suspend fun getAssistantsDiscoverStructure(url: String): AssistantsDiscoverResponse
    suspend fun getAssistantsCollection(url: String): ContentAssistantsCollectionResponse
    suspend fun getAssistantContent(url: String): ContentAssistantContentResponse
    suspend fun getImageTrendItemInfo(url: String): Attachment
}

/**
 * The request's answer; a failure (other than cancellation) is thrown on as
 * CommonError.UnknownError caused by it, so a malformed answer is told by its SerializationException.
 */
internal inline fun <T, E> returning(block: () -> T): T =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CommonError.UnknownError(e).apply { initCause(e) }
    }
