/*
 * Serializable record that pairs a numeric category id and name with its list of prompt strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AssistantsCategoryLocal(
    val id: Int,
    val name: String,
    val prompts: List<String>,
)
