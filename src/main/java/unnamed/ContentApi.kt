package unnamed

import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The CMS content files, each at the full address the CMS meta gives (MetaContent's urls): a
 * language's texts, collections, the assistants' discover structure, an item's content and an
 * assistant's instructions (plain text).
 */
interface ContentApi {
    @GET suspend fun getLangContent(@Url url: String): Map<String, String>
    @GET suspend fun getAiModelContent(@Url url: String): AiModelContentResponse
    @GET suspend fun getAssistantInstructions(@Url url: String): String
    @GET suspend fun getImageTrendsCollection(@Url url: String): ImageTrendsCollectionResponse
    @GET suspend fun getSuggestionsCollection(@Url url: String): SuggestionsCollectionResponse
    @GET suspend fun getAssistantsDiscoverStructure(@Url url: String): AssistantsDiscoverResponse
    @GET suspend fun getAssistantsCollection(@Url url: String): ContentAssistantsCollectionResponse
    @GET suspend fun getAssistantContent(@Url url: String): ContentAssistantContentResponse
    @GET suspend fun getImageTrendItemInfo(@Url url: String): ImageTrendItemResponse
}

/** The CMS's collections come in the shape they are stored in. */
typealias ImageTrendsCollectionResponse = ContentImageTrendsCollection
typealias SuggestionsCollectionResponse = ContentSuggestionsCollection

/** A CMS section of the assistants' discover structure, and an assistant of the assistants collection. */
typealias DiscoveryRenderState = AssistantsDiscoverSection
typealias ContentAssistantsItemResponse = ContentAssistant

/** An assistant's content.json, with the same fields as an AI model's. */
typealias ContentAssistantContentResponse = AiModelContentResponse

/** An image trend item's content.json: where its file is served and the file's type. */
@Serializable
data class ImageTrendItemResponse(val url: String, val fileName: String)
