package unnamed

import kotlinx.coroutines.flow.Flow

/** The text-to-image settings as the image repositories and use cases receive them. */
interface ImageGenerator {
    /** Every style a picture can be made in. */
    suspend fun previews(): List<TextToImageStyle>

    /** The style picked for the next pictures. */
    fun observeStyles(): Flow<TextToImageStyle>

    /** The first style whose id is not among [excludedIds]. */
    suspend fun getNextImageStyle(excludedIds: List<String>): TextToImageStyle
}
