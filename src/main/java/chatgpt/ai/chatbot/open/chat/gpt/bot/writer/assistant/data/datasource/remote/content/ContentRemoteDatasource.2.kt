/*
 * Wraps each ContentApi call so it runs on the IO dispatcher and returns the API result to the
 * caller. Only getAssistantContent reshapes data: a Success result is rebuilt through
 * mapAssistantRecord into the domain collection, and any other result is passed back unchanged.
 * The other methods are pass-throughs in which only the thread changes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.content

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ContentApi
import unnamed.ContentImageTrendsCollection
import unnamed.ContentImageTrendsCollectionResponse
import unnamed.ContentImageTrendsItem
import unnamed.ContentSuggestionsCollection
import unnamed.ContentSuggestionsCollectionItem
import unnamed.ContentSuggestionsCollectionResponse
import unnamed.Success

class ContentRemoteDatasource(private val contentApi: ContentApi) {

    /**
     * Builds the domain collection from the trends response. The collection-level positive is
     * always empty. For each item, only id, featured, positive, icon and premium come from the
     * response; the other slots get empty strings or null. A null featured or premium becomes
     * false, so an item with featured null and premium true maps to featured false, premium true.
     */
    private fun ContentImageTrendsCollectionResponse.mapAssistantRecord(): ContentImageTrendsCollection {
        return ContentImageTrendsCollection(
            id = id,
            positive = "",
            originId = originId,
            modifiedDate = modifiedDate,
            categoryTitle = categoryTitle,
            categoryImageUrl = categoryImageUrl,
            categoryBadgeImage = categoryBadgeImage,
            categoryBadgeText = categoryBadgeText,
            categoryUrl = categoryUrl,
            items = items.map { item ->
                ContentImageTrendsItem(
                    item.id,
                    "",
                    item.featured ?: false,
                    "",
                    item.positive,
                    null,
                    null,
                    item.icon,
                    item.premium ?: false
                )
            }
        )
    }

    private fun ContentSuggestionsCollectionResponse.mapAssistantCollection(): ContentSuggestionsCollection {
        return ContentSuggestionsCollection(
            collectionCode,
            items.map {
                ContentSuggestionsCollectionItem(
                    it.sItemID,
                    it.sName,
                    null,
                    null,
                    it.isSuggestionEditable,
                    it.isImageMidjourney,
                    it.lineOne,
                    "",
                    it.lineThree,
                    it.isEditTopic,
                    it.isMidJourney,
                    it.isFunnyImage,
                    it.isSearchCone,
                    "icon.png",
                    "icon_dark.png",
                    it.status,
                    it.localPath,
                    it.createdAt
                )
            }
        )
    }

    /**
     * On Success the value is mapped and wrapped in a new Success; any other response object is
     * returned as is, so callers must handle the API's non-success types themselves.
     */
    suspend fun getAssistantContent(locale: String) = withContext(Dispatchers.IO) {
        val response = contentApi.getAssistantContent(locale)

        if (response is Success<ContentImageTrendsCollectionResponse>) {
            Success(response.value!!.mapAssistantRecord())
        } else response
    }

    /**
     * Like the getters below it, this returns the API result unchanged and only moves the call
     * onto the IO dispatcher.
     */
    suspend fun getAiModelContent(locale: String) = withContext(Dispatchers.IO) {
        contentApi.getAiModels(locale)
    }

    /**
     * The categoryId is passed straight to the discover-assistants collection endpoint.
     */
    suspend fun getImageTrendsCollection(
        categoryId: String
    ) = withContext(Dispatchers.IO) {
        contentApi.getDiscoverAssistantsCollection(categoryId)
    }

    /**
     * Uses the same categoryId to request a single item from the discover-assistants collection.
     */
    suspend fun getImageTrendItemInfo(
        categoryId: String
    ) = withContext(Dispatchers.IO) {
        contentApi.getDiscoverAssistantsCollectionItem(categoryId)
    }

    suspend fun getAssistantsCollection(
        locale: String,
    ) = withContext(Dispatchers.IO) {
        contentApi.getAssistantsContentCollection(locale)
    }

    suspend fun getAssistantsDiscoverStructure(
        locale: String,
    ) = withContext(Dispatchers.IO) {
        contentApi.getAssistantsAssistantsStructure(locale)
    }

    suspend fun getSuggestionsCollection(
        locale: String,
    ) = withContext(Dispatchers.IO) {
        contentApi.getSuggestionsContentCollection(locale)
    }

    suspend fun getAssistantInstructions(
        locale: String,
    ) = withContext(Dispatchers.IO) {
        contentApi.getAssistantPrompts(locale)
    }

    suspend fun getLangContent(
        locale: String,
    ) = withContext(Dispatchers.IO) {
        contentApi.getLangContent(locale)
    }

}
