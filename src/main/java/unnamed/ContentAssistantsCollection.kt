/*
 * Serializable pairing of a system name with its list of content assistants.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContentAssistantsCollection(
    val systemName: String,
    val items: List<ContentAssistant>
)
