/*
 * Copies each mode emitted by the repository's selectedModeFlow into the shared state flow, so
 * anything reading that flow sees the latest selection. Collection starts when the object is
 * constructed and runs until the given scope is cancelled.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SuperchatSwitcherRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GeniusSuperchatSwitcherInteractor constructor(
    private val switcherSource: SuperchatSwitcherRepository,
    private val state: MutableStateFlow<SuperchatMode>,
    private val scope: CoroutineScope
) {
    /**
     * No method has to be called; constructing the interactor is enough to start the sync.
     */
    init {
        scope.launch {
            // The update only replaces the value and does not suspend, so collectLatest works like
            // collect here. StateFlow drops a value equal to the current one.
            switcherSource.selectedModeFlow.collectLatest { mode ->
                state.update { mode }
            }
        }
    }
}
