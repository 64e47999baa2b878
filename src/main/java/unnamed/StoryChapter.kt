/*
 * A story chapter with required name and text. image is nullable, and imageFileId defaults to null
 * so callers may omit it.
 */
package unnamed

data class StoryChapter(
    val name: String,
    val image: String?,
    val text: String,
    val imageFileId: String? = null
)
