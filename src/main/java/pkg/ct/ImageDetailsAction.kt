/*
 * Closed set of actions the image details screen can produce, each serializable for passing
 * between screens.
 */
package pkg.ct

import pkg.cs.EditImageData
import java.io.Serializable

sealed class ImageDetailsAction : Serializable {
    data class Regenerate(val messageId: Long, val imagePosition: Int?) : ImageDetailsAction()
    data class Edit(val data: EditImageData) : ImageDetailsAction()
}
