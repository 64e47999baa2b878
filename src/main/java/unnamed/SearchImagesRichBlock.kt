/*
 * A serializable rich block of image-search results, and its two-argument constructor always sets
 * the type to "search_images".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchImagesRichBlock(
    val id: String? = null,
    val type: String? = null,
    val items: List<SearchImageRichItemDto?>? = null
) : RichBlock() {
    constructor(id: String?, items: ArrayList<SearchImageRichItemDto?>?) : this(id, "search_images", items)
}
