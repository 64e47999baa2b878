package unnamed

import kotlinx.serialization.Serializable

/**
 * linksDto has a default, so input without it still decodes, giving an empty list.
 */
@Serializable
data class Links(
    val engine: String,
    val linksDto: List<Unit> = emptyList(),
) : JsonNodeValue
