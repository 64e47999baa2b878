package unnamed

/**
 * tabsOrder is a mutable ArrayList, so a copy() shares it and sees later changes.
 */
data class NewDiscoverConfig(
    val tabsOrder: ArrayList<TabPriority>,
    val agents: TabsSection,
    val agentsNewItems: List<NewDiscoverWelcomeAgentModel>,
    val assistantsItems: List<DiscoverWelcomeAgentElement>,
    val storytellingIds: List<StoryCategoryKey>,
    val aiPhotoSystemNameContent: String?
)
