/*
 * Three content path strings, each empty when missing from the payload.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MetaContentPathsResponse(
    val appContent: String = "",
    val collectionsMeta: String = "",
    val localizations: String = "",
)
