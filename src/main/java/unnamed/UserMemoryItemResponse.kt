/*
 * Serializable key-value memory item with optional createdAt and updatedAt strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserMemoryItemResponse(
    val key: String,
    val value: String,
    val createdAt: String?,
    val updatedAt: String?
)
