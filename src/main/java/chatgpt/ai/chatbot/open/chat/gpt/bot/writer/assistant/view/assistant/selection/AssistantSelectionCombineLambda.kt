/*
 * Recomputes the selection screen's items whenever any of six sources emits; the reload triggers
 * and config state only force recomputation, and their values are unused. Built-in assistants
 * follow the layout's order, and when custom assistants are enabled, those plus an add-new entry
 * are put first.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.mapper.AssistantIconVariant
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import unnamed.AddNewAssistantItem
import unnamed.AssistantEntity
import unnamed.ChannelFactory
import unnamed.ChatItem
import unnamed.CustomAssistant
import unnamed.DiscoverLayout
import unnamed.RemoteFeature

// Builds the list shown on the assistant selection screen from the latest values of all sources.
internal fun AssistantSelectionViewModel.assistantItemsFlow(
    premiumFlow: Flow<Boolean>,
    firstReloadTrigger: Flow<Boolean>,
    secondReloadTrigger: Flow<Boolean>,
    configStateFlow: Flow<FirebaseLoadConfigState>,
    assistantsFlow: Flow<List<Any?>>,
    layoutFlow: Flow<DiscoverLayout>
): Flow<List<ChatItem>> = combine6(
    premiumFlow,
    firstReloadTrigger,
    secondReloadTrigger,
    configStateFlow,
    assistantsFlow,
    layoutFlow
) { isPremium, _, _, _, assistants, layout ->
    val store = firebaseStore
    // Assistants arrive as a mixed list; nulls and elements of other types fall out of both
    // filters.
    val builtIn = assistants.filterIsInstance<AssistantEntity>()
    val custom = assistants.filterIsInstance<CustomAssistant>()
    // Layout ids with no matching built-in assistant are skipped.
    val builtInIds = builtIn.map { it.appId }
    // Built-in assistants listed by the layout, in the layout's order
    val ordered = layout.assistants.orderedList
        .filter { builtInIds.contains(it) }
        .mapNotNull { id -> builtIn.firstOrNull { it.appId == id } }
    val customEnabled = store.remoteConfig.isEnabled(RemoteFeature.CUSTOM_ASSISTANTS)
    val endpointEnabled = store.endpoint.enabled
    // Only a retry count of exactly 1 selects the Redesign icons.
    val variant = if (store.retryCount == 1) AssistantIconVariant.Redesign else AssistantIconVariant.New
    val items = ArrayList<ChatItem>()
    ordered.mapNotNull { ChannelFactory.toChatItem(it, isPremium, variant) }.toCollection(items)
    if (customEnabled) {
        // min(-1, size) is always -1, so with 4 ordered items this gives max(-1, 0) = 0, and
        // custom entries go first.
        val index = max(min(-1, ordered.size), 0)
        // The add-new entry's flag is true only for non-premium users with the endpoint enabled.
        val addNewItem = listOf(AddNewAssistantItem(endpointEnabled && !isPremium))
        items.addAll(index, custom.mapNotNull { ChannelFactory.toChatItem(it, isPremium, variant) } + addNewItem)
    }
    items
}
