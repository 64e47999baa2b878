package unnamed

import kotlinx.serialization.Serializable

/** The parts of an image answer of the backend. */
object ImageGenerationsResponse {
    /** One generated or edited image: where to download it, and what it shows when the backend says. */
    @Serializable
    data class ImageData(val url: String, val description: String? = null)
}
