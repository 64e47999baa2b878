/*
 * Serializable response holding discovery sections, which default to an empty list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AssistantsDiscoverResponse(
    val sections: List<DiscoveryRenderState> = emptyList()
)
