/*
 * Serializable engine name plus links read from the JSON field "links", empty when that field is
 * absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Links(
    val engine: String,
    @SerialName("links") val linksDto: List<LinkDto> = emptyList(),
) : JsonNodeValue
