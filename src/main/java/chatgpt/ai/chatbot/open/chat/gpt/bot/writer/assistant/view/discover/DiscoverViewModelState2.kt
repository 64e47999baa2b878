/*
 * Rebuilds a Discover layout with the selected prompt attached to its items and keeps it Ready or
 * Loaded as it was; any other layout kind is reported and gives null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.ChatValue
import unnamed.DiscoverLayoutContent
import unnamed.DiscoverLayoutLoaded
import unnamed.DiscoverLayoutReady
import unnamed.DiscoverLayoutUi
import unnamed.UnexpectedValueReporter

internal fun DiscoverViewModel.discoverViewModelState2(
    state: Pair<String, ChatValue>,
    items: DiscoverLayoutContent,
): DiscoverLayoutContent? {
    // The pair's first value is the pending prompt and its second is the selected one; both layout
    // kinds pass them to attachSelectedItem the same way.
    val pendingPrompt = state.first
    val selectedPrompt = state.second
    return when (items) {
        is DiscoverLayoutReady -> DiscoverLayoutReady(
            DiscoverLayoutUi(
                DiscoverViewModel.attachSelectedItem(
                    items = items.ui.items,
                    selectedPrompt = selectedPrompt,
                    pendingPrompt = pendingPrompt,
                ),
            ),
        )
        is DiscoverLayoutLoaded -> DiscoverLayoutLoaded(
            DiscoverLayoutUi(
                DiscoverViewModel.attachSelectedItem(
                    items = items.ui.items,
                    selectedPrompt = selectedPrompt,
                    pendingPrompt = pendingPrompt,
                ),
            ),
        )
        else -> {
            UnexpectedValueReporter.report()
            null
        }
    }
}
