/*
 * Serializable bundle of the inputs needed to edit one image of a message.
 */
package pkg.cs

import java.io.Serializable

data class EditImageData(
    val messageId: Long,
    val prompt: String,
    val negativePrompt: String?,
    val conditionScaleId: Int,
    val selectedStyleId: String,
    val imagePosition: Int?
) : Serializable
