/*
 * Serializable list of chat scope entries, empty by default, plus nullable credits.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChatDataScopeList(
    val scope: List<ChatScopeDataEntries> = emptyList(),
    val credits: Int? = null
)
