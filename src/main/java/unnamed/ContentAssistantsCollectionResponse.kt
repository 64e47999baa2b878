/*
 * A serializable response that pairs a system name with its assistant items.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContentAssistantsCollectionResponse(
    val systemName: String,
    val items: List<ContentAssistantsItemResponse>
)
