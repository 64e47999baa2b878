/*
 * Fetches remote content by URL through ContentApi, with one method per content kind. Each method
 * moves the call onto Dispatchers.IO and runs it inside returning, typed with ErrorMapper. Most
 * responses are passed on as the API returns them, and a single image trend item is turned into an
 * Attachment. The methods share no state beyond the injected api, so they can be called in any
 * order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.content

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AiModelContentResponse
import unnamed.AssistantsDiscoverResponse
import unnamed.Attachment
import unnamed.ContentApi
import unnamed.ContentAssistantContentResponse
import unnamed.ContentAssistantsCollectionResponse
import unnamed.ContentImageTrendsCollection
import unnamed.ContentSuggestionsCollection
import unnamed.ErrorMapper
import unnamed.ImageTrendItemResponse
import unnamed.ImageTrendsCollectionResponse
import unnamed.SuggestionsCollectionResponse

/**
 * Implements ContentDatasource by delegating to the injected api, adding only dispatching, result
 * wrapping and small mappings.
 */
class ContentRemoteDatasource(
	private val api: ContentApi,
) : ContentDatasource {
	override suspend fun getLangContent(
		url: String,
	) = withContext(Dispatchers.IO) {
		// The type arguments fix a string-to-string map as the success type and ErrorMapper as the
		// error type; any handling of a failing call is left to returning.
		returning<Map<String, String>, ErrorMapper> {
			api.getLangContent(url)
		}
	}

	override suspend fun getAiModelContent(url: String) = withContext(Dispatchers.IO) {
		returning<AiModelContentResponse, ErrorMapper> {
			api.getAiModelContent(url)
		}
	}

	override suspend fun getAssistantInstructions(url: String) = withContext(Dispatchers.IO) {
		// Instructions come back as a raw String and are not parsed here.
		returning<String, ErrorMapper> {
			api.getAssistantInstructions(url)
		}
	}

	override suspend fun getImageTrendsCollection(url: String) = withContext(Dispatchers.IO) {
		returning<ContentImageTrendsCollection, ErrorMapper>(
			block = { api.getImageTrendsCollection(url).mapAssistantRecord() },
		)
	}

	override suspend fun getSuggestionsCollection(url: String) = withContext(Dispatchers.IO) {
		returning<ContentSuggestionsCollection, ErrorMapper>(
			block = { api.getSuggestionsCollection(url).mapAssistantCollection() },
		)
	}

	override suspend fun getAssistantsDiscoverStructure(url: String) = withContext(Dispatchers.IO) {
		returning<AssistantsDiscoverResponse,  ErrorMapper>(
			block = { api.getAssistantsDiscoverStructure(url) },
		)
	}

	override suspend fun getAssistantsCollection(url: String) = withContext(Dispatchers.IO) {
		returning<ContentAssistantsCollectionResponse, ErrorMapper> {
			api.getAssistantsCollection(url)
		}
	}

	override suspend fun getAssistantContent(url: String) = withContext(Dispatchers.IO) {
		returning<ContentAssistantContentResponse, ErrorMapper> {
			api.getAssistantContent(url)
		}
	}

	/**
	 * The item response is narrowed to an Attachment before it is returned.
	 */
	override suspend fun getImageTrendItemInfo(url: String) = withContext(Dispatchers.IO) {
		returning<Attachment, ErrorMapper>(
			block = { api.getImageTrendItemInfo(url).asImageTrendItemInfo() },
		)
	}

	/**
	 * This is an identity mapping that returns the same instance, so the API response object
	 * itself becomes the result.
	 */
	private fun ImageTrendsCollectionResponse.mapAssistantRecord() = this

	/**
	 * Suggestions get the same identity pass-through.
	 */
	private fun SuggestionsCollectionResponse.mapAssistantCollection() = this

	// Only the first two values are carried over; the remaining ones stay empty.
	private fun ImageTrendItemResponse.asImageTrendItemInfo() = Attachment(url, fileName, null, null)
}
