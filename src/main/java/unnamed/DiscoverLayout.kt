/*
 * Holds layout data and looks up a BotFeature among the blocks of agents. findFeatureByKey only
 * builds a key-equality predicate and delegates to findFeature. findFeature walks agents.blocks in
 * list order and returns the first feature that matches, taking it from either a FeatureListSource
 * or a BotFeatureGroup. The other fields are plain data and play no part in the lookup.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.DiscoverTab

data class DiscoverLayout(
    val tabsOrder: List<DiscoverTab>,
    val assistantConfig: List<AgentJson>,
    val storytellings: List<AgentSectionJson>,
    val imageTrendCollections: List<ContentImageTrendsCollection>,
    val agents: AgentsLayout,
    val aiPhotoSystemNameContent: String?
) {
    fun findFeatureByKey(key: BotFeatureKey): BotFeature? {
        return findFeature { it.featureKey == key }
    }

    /**
     * Blocks are scanned in list order, and each block's features in their own order. The first
     * match wins, so a feature present in two blocks is always taken from the earlier one. Returns
     * null when blocks is empty or nothing matches.
     */
    fun findFeature(block: (BotFeature) -> Boolean): BotFeature? {
        for (layout in agents.blocks) {
            when (layout) {
                is FeatureListSource -> {
                    val botFeature = layout.features.find(block)
                    if (botFeature != null) return botFeature
                }
                is FeatureSourceMarker, is FeatureSourceEmpty -> continue
                is BotFeatureGroup -> {
                    val botFeature = layout.features.find(block)
                    if (botFeature != null) return botFeature
                }
                else -> {
                    // Any other block type reaches Unreachable.fail; if that returns, the search
                    // ends with null without looking at later blocks.
                    Unreachable.fail()
                    return null
                }
            }
        }
        return null
    }
}
