/*
 * Turns the positional array of nine combined values into a single DiscoverLayoutState and emits
 * it to the collector. There are three outcomes. Startup before onboarding gives a loading state.
 * Finished onboarding gives a full state built from the layout config, assistants, prompts and
 * opened items. Any other case keeps the current state while it is still loading, or else falls
 * back to a default one. When the full state has prompt items, it also sets tabsSeen.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.mapper.AssistantIconVariant
import kotlinx.coroutines.flow.update
import unnamed.AssistantEntity
import unnamed.AssistantState
import unnamed.CustomAssistant
import unnamed.DiscoverLayout
import unnamed.DiscoverLayoutState
import unnamed.DispatcherProvider
import unnamed.OpenedItems
import unnamed.PromptItem
import unnamed.ValueEmitter

/**
 * Комбинирование всех Flow в единый [DiscoverLayoutState].
 */
class DiscoverStateCombiner(
    private val viewModel: DiscoverViewModel,
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        collector: ValueEmitter<DiscoverLayoutState>,
        values: Array<Any?>,
    ) {
        // Indexes 0 to 8 are a positional contract with the order of the source flows. A value of
        // the wrong type, or a null, fails at its cast.
        val isPremium = values[0] as Boolean
        val initialOnboarding = values[1] as Boolean
        val startupTime = values[2] as Boolean
        val hasInternet = values[3] as FirebaseLoadConfigState
        val promptsContent = values[4] as PromptItem
        val assistants = values[5] as List<*>
        val firebaseResources = values[6] as DiscoverLayout
        val openedItems = values[7] as OpenedItems
        val isOneTabEnabled = values[8] as Boolean
        val emitState: DiscoverLayoutState
        // The loading check comes first. With initialOnboarding true, startupTime is not looked
        // at.
        if (!initialOnboarding && startupTime) {
            emitState = DiscoverLayoutState(
                isLoading = true,
                threeMonth = viewModel.oneTabConfig.value.threeMonth,
            )
        } else if (initialOnboarding) {
            val tabsOrder = firebaseResources.tabsOrder
            val assistantIds = firebaseResources.assistants.ids
            // Any item that is not an AssistantEntity is dropped here.
            val activeAssistants = assistants
                .filterIsInstance<AssistantEntity>()
            // The order comes from the configured ids, not from the assistant list. Ids with no
            // matching entity are skipped, and find takes the first entity that has that appId.
            // Example: ids [a, b, c] with entities for c and a gives [a, c].
            val assistantItems = assistantIds
                .filter { id -> activeAssistants.any { it.appId == id } }
                .mapNotNull { id -> activeAssistants.find { it.appId == id } }
            val customAssistants = assistants
                .filterIsInstance<CustomAssistant>()
            val isCustomAssistantsEnabled =
                viewModel.firebaseRepository.firebase.isEnabled(DispatcherProvider.ASSISTANTS_FLAG)
            val assistantState = AssistantState(
                assistants = assistantItems,
                customAssistants = customAssistants,
                onboardingShown = viewModel.firebaseRepository
                    .domainRepository.isPremiumAllowed,
                isCustomAssistantsEnabled = isCustomAssistantsEnabled,
            )

            // Only the value 1 selects Redesign. Any other value, such as 0 or 2, falls back to
            // New.
            val assistantIconVariant =
                if (viewModel.firebaseRepository.iconVariant == 1) AssistantIconVariant.Redesign
                else AssistantIconVariant.New

            emitState = DiscoverLayoutState(
                tabsOrder = tabsOrder,
                assistantState = assistantState,
                promptsTabContent = promptsContent,
                isPremium = isPremium,
                isLoading = false,
                openedBotItems = openedItems.openedBotItems,
                openedAssistantItems = openedItems.openedAssistantItems,
                agentList = firebaseResources.agentList,
                assistantIconVariant = assistantIconVariant,
                aiPhotoSystemNameContent = firebaseResources.aiPhotoSystemName,
                isOneTab = isOneTabEnabled,
                threeMonth = viewModel.oneTabConfig.value.threeMonth,
            )

            // This fires only when the prompts content and its items are non-null and the items
            // are not empty. It only ever sets true and never resets the flag.
            if (emitState.promptsTabContent?.items?.isEmpty() == false) {
                viewModel.tabsSeen.update { true }
            }
        } else {
            // Во время загрузки текущее состояние сохраняется
            emitState = if (viewModel.layoutState.value.isLoading) viewModel.layoutState.value
            else DiscoverLayoutState()
        }
        // Every branch assigns emitState, so each call emits exactly one state.
        collector.emit(emitState)
    }
}
