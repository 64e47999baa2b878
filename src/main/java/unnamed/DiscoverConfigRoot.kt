/*
 * Serializable root whose single newConfig field carries the discover tabs payload.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DiscoverConfigRoot(
    val newConfig: DiscoverTabsPayload,
)
