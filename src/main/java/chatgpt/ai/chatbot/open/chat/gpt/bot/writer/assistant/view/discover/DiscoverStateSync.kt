/*
 * Replaces the whole layout state with the given one, but carries over the prompts tab state that
 * layoutState holds at the moment of the update.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.flow.update
import unnamed.DiscoverLayoutState

/**
 * Запись нового [DiscoverLayoutState] с сохранением текущего состояния вкладки промптов.
 */
class DiscoverStateSync(
    private val viewModel: DiscoverViewModel,
) {

    suspend operator fun invoke(state: DiscoverLayoutState) {
        // update may rerun the lambda under contention, so the latest promptsTabState is always
        // the one kept.
        viewModel.layoutState.update {
            DiscoverLayoutState.withPromptsTab(state, it.promptsTabState)
        }
    }
}
