/*
 * Carries the navigation arguments for the inpainting screen and rebuilds them from a Bundle.
 * fromBundle requires a non-null screenId and requires the imageUrl key to be present, although
 * its value may be null. messageId falls back to -1 when absent. equals, hashCode and toString all
 * cover the three fields.
 */
package unnamed

import android.os.Bundle

class InpaintingFragmentArgs(
    val screenId: String,
    val imageUrl: String?,
    val messageId: Long
) : NavArgs2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is InpaintingFragmentArgs) &&
            screenId == other.screenId &&
            imageUrl == other.imageUrl &&
            messageId == other.messageId
    }

    override fun hashCode(): Int {
        // The hash is (screenId hash * 31 + imageUrl hash, or 0 when null) * 31 + messageId hash.
        var result = screenId.hashCode() * 31
        result = (result + (imageUrl?.hashCode() ?: 0)) * 31
        return messageId.hashCode() + result
    }

    override fun toString(): String =
        "InpaintingFragmentArgs(screenId=$screenId, imageUrl=$imageUrl, messageId=$messageId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InpaintingFragmentArgs? {
            val imageUrl: String?
            val messageId: Long
            // screenId is required; when absent, this throws.
            if (!bundle.containsKey("screenId")) {
                throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
            }

            val screenId = bundle.getString("screenId")
            if (screenId == null) {
                throw IllegalArgumentException("Argument \"screenId\" is marked as non-null but was passed a null value.")
            }

            if (bundle.containsKey("imageUrl")) {
                // The key must exist, but a stored null is accepted as the value.
                imageUrl = bundle.getString("imageUrl")
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }

            messageId = if (bundle.containsKey("messageId")) {
                bundle.getLong("messageId")
            } else {
                -1L
            }

            return InpaintingFragmentArgs(screenId, imageUrl, messageId)
        }
    }
}
