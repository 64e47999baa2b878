/*
 * Serializable story chapter with required name and text plus nullable image fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StoryChapterResponse(
    val name: String,
    val image: String?,
    val imageFileId: String?,
    val text: String
)
