/*
 * Serializable story element with type, model, an optional title and a chapter list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StoryMeta(val type: String,
                     val model: String,
                     val title: String?,
                     val chapters: List<String>,) : StoryElement()
