/*
 * Pairs an id with an image URL and its source string.
 */
package unnamed

data class SearchImageWithId(
    val id: String,
    val imageUrl: String,
    val imageSource: String
)
