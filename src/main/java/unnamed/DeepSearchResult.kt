/*
 * Serializable search result holding contents and links.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeepSearchResult(
    val contents: String,
    val links: List<String>,
    val model: String? = null
) {
    /**
     * This constructor sets model to an empty string, not null.
     */
    constructor(contents: String, links: ArrayList<String>) : this(contents, links, "")
}
