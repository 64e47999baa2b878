/*
 * Serializable section with a system name and items, both empty by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SectionResponse(
    val systemName:String = "",
    val items: List<HomeSectionItemDraw> = emptyList(),
)
