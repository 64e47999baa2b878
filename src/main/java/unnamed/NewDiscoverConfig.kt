package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.DiscoverTab

/**
 * The parsed discover config: the tabs in their order, the main page's blocks, the storytelling
 * sections and ids, the assistant ids of the assistants block and the photo tab's CMS collection.
 */
data class NewDiscoverConfig(
    val orderedTabs: List<DiscoverTab>,
    val agents: TabsSection,
    val storytellingSections: List<AgentSectionJson>,
    val assistants: List<AgentJson>,
    val storytelling: List<Long>,
    val aiGallerySystemName: String?
)
