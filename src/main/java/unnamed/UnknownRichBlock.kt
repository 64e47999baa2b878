/*
 * Serializable rich block with optional id; type defaults to "unknown".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UnknownRichBlock(
    val id: String? = null,
    val type: String = "unknown",
) : RichBlock()
