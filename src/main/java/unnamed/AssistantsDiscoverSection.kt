package unnamed

import kotlinx.serialization.Serializable

/** A titled group of assistants in the CMS discover structure, by assistant id. */
@Serializable
data class AssistantsDiscoverSection(val title: String, val assistantIds: List<String>)
