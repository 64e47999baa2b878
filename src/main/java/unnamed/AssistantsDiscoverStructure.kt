/*
 * Serializable root holding the list of assistant discover sections.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AssistantsDiscoverStructure(
    val sections: List<AssistantsDiscoverSection>,
)
