/*
 * Groups a discover configuration with three key lists and answers two queries over its agent
 * items. Equality and hashing cover all four fields.
 */
package unnamed

class DiscoverConfig(
    val newConfig: NewDiscoverConfig,
    val premiumChats: List<String>,
    val showPromoChatKeys: List<String>,
    val freeTrends: List<String>,
) {
    /**
     * Returns the title of the first AiModelsSection among the agent items, or null when there is
     * none.
     */
    fun getFirstChatTitle() = newConfig.agents.items.filterIsInstance<AiModelsSection>().firstOrNull()?.title

    /**
     * True when any agent item is a WorldCupBannerTab; an empty list gives false.
     */
    fun hasPremiumChat() = newConfig.agents.items.any { it is WorldCupBannerTab }

    override fun equals(other: Any?) = if (this === other) {
        true
    } else if (other !is DiscoverConfig) {
        false
    } else {
        newConfig == other.newConfig && premiumChats == other.premiumChats && showPromoChatKeys == other.showPromoChatKeys && freeTrends == other.freeTrends
    }

    override fun hashCode(): Int {
        var result = newConfig.hashCode()
        result = result * 31 + premiumChats.hashCode()
        result = result * 31 + showPromoChatKeys.hashCode()
        return result * 31 + freeTrends.hashCode()
    }

    override fun toString() = "DiscoverConfig(newConfig=$newConfig, premiumChats=$premiumChats, showPromoChatKeys=$showPromoChatKeys, freeTrends=$freeTrends)"
}
