/*
 * Serializable link record holding a URL, an icon and a title.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LinkDto(
    val url: String,
    val icon: String,
    val title: String,
)
