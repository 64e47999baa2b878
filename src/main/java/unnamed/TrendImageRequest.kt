/*
 * Serializable trend image request; promptId may be null, and history holds arbitrary JSON or
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class TrendImageRequest(
    val promptId: String?,
    val model: String,
    val fileIds: List<String>,
    val watermark: Boolean,
    val history: JsonElement?
)
