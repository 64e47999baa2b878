/*
 * Serializable pair naming a message and, optionally, one image position in it.
 */
package pkg.cs

import java.io.Serializable

data class EditImageDto(
    val messageId: Long,
    val imagePosition: Int?
) : Serializable
