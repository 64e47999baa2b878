/*
 * Holds an image URL, alternative URLs and an optional fallback resource id.
 */
package unnamed

data class ImageRemoteWithFallback(
    val url: String,
    val fallbacks: List<String>,
    val fallbackRes: Int?
)
