package unnamed

import kotlinx.serialization.Serializable

/**
 * The discover config file (discover/layout/{version}.json): its tabs in display order. A tab of
 * type "agents" holds the blocks of the main page, "storytelling" the story ids and "ai_photo" the
 * CMS collection of the photo tab.
 */
@Serializable
data class DiscoverTabsPayload(val tabs: List<DiscoverTabJson>)

@Serializable
data class DiscoverTabJson(
    val type: String,
    val blocks: List<AgentsBlockJson>? = null,
    val sections: List<AgentSectionJson>? = null,
    val storytellingIds: List<String>? = null,
    val systemName: String? = null,
)

/** One item of a block: a feature key, a CMS model id or an assistant id, by the block's type. */
@Serializable
data class AgentJson(val id: String)

@Serializable
data class AgentSectionJson(val name: String, val items: List<AgentJson>? = null)
