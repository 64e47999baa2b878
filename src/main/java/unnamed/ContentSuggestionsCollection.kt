package unnamed

import kotlinx.serialization.Serializable

/** A CMS collection of chat suggestions, by its system name. */
@Serializable
data class ContentSuggestionsCollection(
    val systemName: String,
    val items: List<ContentSuggestionsCollectionItem> = emptyList(),
)
