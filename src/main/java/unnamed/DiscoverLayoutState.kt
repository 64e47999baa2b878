/*
 * Immutable state for the discover screen. Every field has a default, so DiscoverLayoutState()
 * gives an empty, non-loading, non-premium, light-theme state. Being a data class, it can be
 * updated by copy() on single fields and is compared field by field.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.mapper.AssistantIconVariant

data class DiscoverLayoutState(
    val tabsOrder: List<DiscoverTab> = emptyList(),
    val assistantState: AssistantState = AssistantState(),
    val prompts: PromptItem? = null,
    val isPremium: Boolean = false,
    val isLoading: Boolean = false,
    val openedBotItems: Set<BotItemUi> = emptySet(),
    val openedAssistantItems: Set<AssistantItemsUi> = emptySet(),
    val agentsLayout: AgentsLayout = AgentsLayout(emptyList()),
    val assistantIconVariant: AssistantIconVariant = AssistantIconVariant.New,
    val promptsTabContent: PromptStateUi? = null,
    val aiPhotoSystemNameContent: String? = null,
    val isDarkTheme: Boolean = false,
    val isOneTab: Boolean = false
)
