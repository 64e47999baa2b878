/*
 * Turns the Discover screen state into the list of tab items the UI draws. While loading it
 * returns a fixed three-item placeholder; otherwise it walks viewState.tabs in order and maps each
 * tab ordinal to at most one item. The first tab is built from the agents layout blocks, where
 * each feed source becomes at most one block. Chat bot and tool feeds are filtered by hidden bot
 * ids, assistants are ordered by hidden assistant ids, and Grid layouts cap each list at 11
 * entries. An unknown tab ordinal, feed type or assistant item type is reported and makes the
 * whole result null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.model.AgentBlockLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.mapper.AssistantIconVariant
import unnamed.AiTools2
import unnamed.Assistant
import unnamed.AssistantsContent
import unnamed.BlockLayoutConfig
import unnamed.ChatBotBlock
import unnamed.CreateNew
import unnamed.DiscoverBlockItem
import unnamed.DiscoverDefaults
import unnamed.DiscoverFeatureMappers
import unnamed.DiscoverLayoutContent
import unnamed.DiscoverLayoutLoaded
import unnamed.DiscoverLayoutReady
import unnamed.DiscoverLayoutState
import unnamed.DiscoverLayoutUi
import unnamed.DiscoverPromptItem
import unnamed.DiscoverTextItem
import unnamed.DrawableResource
import unnamed.UnexpectedValueReporter
import unnamed.FeatureGroupSource
import unnamed.FeatureListSource
import unnamed.FeatureSourceEmpty
import unnamed.FeatureSourceMarker
import unnamed.LoadedBlocks
import unnamed.Ratable
import unnamed.TextResource
import unnamed.Wc26Block
import unnamed.Wc26Content
import unnamed.filterItems
import unnamed.filterToolItems
import unnamed.orderItems

/**
 * Returns null when items is null or when an unexpected value is met; items and expanded are used
 * only by the chat bot mapper.
 */
internal fun DiscoverViewModel.discoverViewModelState1(
    viewState: DiscoverLayoutState,
    items: Map<*, *>?,
    expanded: Boolean,
): DiscoverLayoutContent? {
    if (items == null) {
        return null
    }
    // Makes sure the lazily created state holder is initialized.
    stateHolder.value
    // One-tab screens use Grid and all others use Row; the same choice is made for the placeholder
    // and for premiumFeed below.
    val isSingleTabLayout = viewState.isOneTab
    if (viewState.isLoading) {
        val defaultLayout = if (isSingleTabLayout) AgentBlockLayout.Grid else AgentBlockLayout.Row
        // Placeholder while loading: a block item flagged true with the default layout config, a
        // text item with no content, and the default block; viewState.tabs is not read on this
        // path.
        return DiscoverLayoutLoaded(
            ui = DiscoverLayoutUi(
                listOf(
                    DiscoverBlockItem(
                        BlockLayoutConfig(defaultLayout, 1),
                        true,
                    ),
                    DiscoverTextItem(null, 3),
                    DiscoverDefaults.defaultBlock,
                ),
            ),
        )
    }

    // Tabs that map to null, such as a prompts tab with no content, are left out, so this list can
    // be shorter than viewState.tabs.
    val tabItems = ArrayList<Ratable>()
    // Tabs are matched by their position in DiscoverTab.
    for (tab in viewState.tabs) {
        val tabItem: Ratable? = when (tab.ordinal) {
            0 -> {
                val premiumFeed = if (isSingleTabLayout) AgentBlockLayout.Grid else AgentBlockLayout.Row
                val agentBlocks = buildList {
                    // Each feed adds zero or one block, in the order of
                    // viewState.agentsLayout.blocks.
                    for (feed in viewState.agentsLayout.blocks) {
                        val blocks = when (feed) {
                            is FeatureGroupSource -> {
                                // In Grid only the first 11 visible chat bots are kept, so 15
                                // visible items become 11, and an empty list adds no block; in Row
                                // an empty list still yields a ChatBotBlock with no items.
                                val selectedTab = DiscoverFeatureMappers
                                    .buildChatBotItems(feed.items, viewState.isPremium, items, expanded)
                                    .filterItems(viewState.hiddenBotIds)
                                    .let { visibleItems ->
                                        if (premiumFeed == AgentBlockLayout.Grid) visibleItems.take(11) else visibleItems
                                    }
                                    .takeIf { premiumFeed != AgentBlockLayout.Grid || it.isNotEmpty() }
                                    ?.let { listOf(ChatBotBlock(it, premiumFeed)) }
                                    .orEmpty()
                                selectedTab
                            }
                            is FeatureListSource -> {
                                // Same rules as the chat bot feed, but the items come from
                                // buildFeatureItems, are filtered with filterToolItems and are
                                // wrapped in AiTools2.
                                val selectedTab = DiscoverFeatureMappers
                                    .buildFeatureItems(
                                        items = feed.items,
                                        showPremium = viewState.isPremium,
                                        isGridLayout = isSingleTabLayout,
                                    )
                                    .filterToolItems(viewState.hiddenBotIds)
                                    .let { visibleItems ->
                                        if (premiumFeed == AgentBlockLayout.Grid) {
                                            visibleItems.take(11)
                                        } else {
                                            visibleItems
                                        }
                                    }
                                    .takeIf {
                                        premiumFeed != AgentBlockLayout.Grid ||
                                                it.isNotEmpty()
                                    }
                                    ?.let { listOf(AiTools2(it, premiumFeed)) }
                                    .orEmpty()
                                selectedTab
                            }
                            is FeatureSourceEmpty -> {
                                // Built-in assistants except isWebOwl ones come first, then custom
                                // assistants as tool items, then the create entry; distinctBy
                                // keeps the first item for each id, so a later item that reuses an
                                // id is dropped.
                                val categories = feed.categories
                                val selectedTab = viewState.assistantState
                                val tools = selectedTab.customAssistants
                                    .map { tool -> DiscoverFeatureMappers.toToolItem(tool, viewState) }
                                selectedTab.assistants
                                    .filterNot { it.isWebOwl }
                                    .map { assistant ->
                                        DiscoverFeatureMappers.toAssistantItem(assistant, viewState, categories)
                                    }
                                    .plus(tools)
                                    .plus(
                                        CreateNew(
                                            id = "agents_assistant_create",
                                            label = TextResource.Resource(R.string.custom_assistant_title),
                                            icon = DrawableResource(R.drawable.ic_add_assistant),
                                            useRedesignIcons = viewState.assistantIconVariant == AssistantIconVariant.Redesign,
                                        ),
                                    )
                                    .distinctBy { it.id }
                                    .takeIf { it.isNotEmpty() }
                                    ?.let { availableItems ->
                                        val collection = availableItems
                                            .orderItems(viewState.hiddenAssistantIds)
                                            .let { visibleItems ->
                                                if (premiumFeed == AgentBlockLayout.Grid) {
                                                    // Grid keeps the first 11 items after ordering, so
                                                    // the create entry is cut off if ordering puts it
                                                    // past the eleventh place.
                                                    visibleItems.take(11)
                                                } else {
                                                    visibleItems
                                                }
                                            }
                                            .map { item ->
                                                if (premiumFeed == AgentBlockLayout.Grid) {
                                                    // In Grid, assistants lose redesign icons while the
                                                    // create entry switches to the plus icon with
                                                    // redesign icons on; any other item type is
                                                    // reported, and because map is inline it returns
                                                    // null from the whole function.
                                                    when (item) {
                                                        is Assistant -> item.copy(useRedesignIcons = false)
                                                        is CreateNew -> item.copy(
                                                            icon = DrawableResource(R.drawable.ic_discover_create_plus),
                                                            useRedesignIcons = true,
                                                        )

                                                        else -> {
                                                            UnexpectedValueReporter.report()
                                                            return null
                                                        }
                                                    }
                                                } else {
                                                    item
                                                }
                                            }
                                        // Checked on the items before ordering and capping: Row
                                        // always gives true, while a Grid holding only the create
                                        // entry gives false.
                                        val premiumPlacement =
                                            premiumFeed == AgentBlockLayout.Row ||
                                                    availableItems.any { it !is CreateNew }
                                        listOf(
                                            AssistantsContent(
                                                items = collection,
                                                layout = premiumFeed,
                                                premiumPlacement = premiumPlacement,
                                            ),
                                        )
                                    }
                                    .orEmpty()
                            }
                            is FeatureSourceMarker -> {
                                // Visibility needs both the feed flag and the absence of "wc26_ai"
                                // from the hidden assistant ids; the block is added even when it
                                // is hidden.
                                val selectedTab = Wc26Content(
                                    title = TextResource.Resource(R.string.wc26_title),
                                    subtitle = TextResource.Resource(R.string.wc26_subtitle),
                                    action = TextResource.Resource(R.string.wc26_try_now),
                                    leftImage = DrawableResource(2131231865),
                                    rightImage = DrawableResource(2131231858),
                                    isVisible = feed.isVisible && "wc26_ai" !in viewState.hiddenAssistantIds,
                                )
                                listOf(Wc26Block(selectedTab))
                            }
                            else -> {
                                // An unknown feed type is reported and, because buildList is
                                // inline, returns null for the whole layout instead of skipping
                                // the block.
                                UnexpectedValueReporter.report()
                                return null
                            }
                        }
                        addAll(blocks)
                    }
                }
                // When nothing unexpected is met, the first tab becomes one block item that holds
                // every built block, flagged false, unlike the loading placeholder.
                DiscoverBlockItem(LoadedBlocks(agentBlocks), false)
            }
            // The prompts tab is added only when promptsTabContent is not null.
            1 -> {
                val prompts = viewState.promptsTabContent
                if (prompts != null) DiscoverPromptItem(prompts) else null
            }
            // The images tab is added with whatever aiPhotoSystemNameContent holds.
            2 -> {
                val imagesTabContent = viewState.aiPhotoSystemNameContent
                DiscoverTextItem(imagesTabContent, 6)
            }
            else -> {
                // An unknown tab ordinal is reported and discards the whole layout.
                UnexpectedValueReporter.report()
                return null
            }
        }
        if (tabItem != null) {
            tabItems.add(tabItem)
        }
    }
    // Only this path returns DiscoverLayoutReady; the loading path returns DiscoverLayoutLoaded.
    return DiscoverLayoutReady(
        DiscoverLayoutUi(tabItems),
    )
}
