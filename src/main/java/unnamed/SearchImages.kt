/*
 * Serializable search result naming its engine, with image strings that default to an empty list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchImages(
    val engine: String,
    val images: List<String> = emptyList(),
) : JsonNodeValue
