/*
 * Replaces only the prompts tab state, and keeps the rest of the current layout state. It is the
 * reverse of DiscoverStateSync.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.flow.update
import unnamed.DiscoverLayoutState
import unnamed.PromptStateUi

/**
 * Обновление состояния вкладки промптов в [DiscoverLayoutState].
 */
class PromptsTabStateUpdater(
    private val viewModel: DiscoverViewModel,
) {

    suspend operator fun invoke(state: PromptStateUi) {
        // Because update applies this atomically, a concurrent DiscoverStateSync write cannot undo
        // this prompts tab change.
        viewModel.layoutState.update {
            DiscoverLayoutState.withPromptsTab(it, state)
        }
    }
}
