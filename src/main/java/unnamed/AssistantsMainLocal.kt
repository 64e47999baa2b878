/*
 * Serializable wrapper around a list of assistant categories, read and written with
 * kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AssistantsMainLocal(
    val categories: List<AssistantsCategory2Local>,
)
