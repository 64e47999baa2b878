/*
 * Data class pairing an image URL string with its source string.
 */
package unnamed

data class SearchImage(
    val imageUrl: String,
    val imageSource: String,
)
