package unnamed

/** The blocks of the discover main page, in the config's order. */
data class TabsSection(val items: List<Any>)

/** The assistants block: the built-in and the user's assistants. */
object AssistantsTab

/** The promoted-assistant banner block. */
object WorldCupBannerTab

/** The AI models block: CMS model ids, resolved in the CMS collection [collection]. */
data class AiModelsSection(val items: List<AgentJson>, val collection: String, val title: String? = null)

/** Marks the tools block. */
interface AiToolsData
