/*
 * Serializable agents block: a type with optional items, sections and collection.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AgentsBlockJson(
    val type: String,
    val items: List<AgentJson>? = null,
    val sections: List<AgentSectionJson>? = null,
    val collection: String? = null,
)
