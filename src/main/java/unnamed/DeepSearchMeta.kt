/*
 * Serializable metadata with optional contents, links and model, all null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeepSearchMeta(
    val contents: String? = null,
    val links: List<String>? = null,
    val model: String? = null,
) : SerializableHolder<DeepSearchMeta>()
