/*
 * Serializable arguments for the image details screen: which images to show, their prompt, and
 * which controls appear.
 */
package pkg.ct

import java.io.Serializable

data class ImageDetailsData(
    val messageId: Long,
    val imageUrls: List<String>,
    val prompt: String?,
    val isEditable: Boolean,
    val isRegeneratable: Boolean,
    val isControlsEnabled: Boolean,
    val selectedImagePosition: Int?
) : Serializable
