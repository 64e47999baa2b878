/*
 * Connects the view model's event flow to three callbacks supplied by the caller, for row clicks,
 * other UI events and retries. The callbacks are wrapped in one ChatCollectorWithAccessibility,
 * which handles each emitted event, and the caller starts collection by calling collect() from a
 * coroutine.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.AgentModelCardUi
import unnamed.ChatCollectorWithAccessibility
import unnamed.UiEvent

/**
 * Collects [chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiModelsSeeAllViewModel.eventFlow] on STARTED and dispatches to callbacks.
 */
internal class AiModelsSeeAllRouteLifecycleCollector(
    private val lifecycle: Lifecycle,
    private val viewModel: AiModelsSeeAllViewModel,
    private val onRowClick: (AgentModelCardUi, String) -> Unit,
    private val onUiEvent: (UiEvent) -> Unit,
    private val onRetry: () -> Unit,
) {
    suspend fun collect() {
        // repeatOnLifecycle cancels the collection when the lifecycle falls below STARTED and
        // restarts it when STARTED is reached again, and collect() returns only once the lifecycle
        // is destroyed.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.eventFlow.collect(
                ChatCollectorWithAccessibility(
                    onRowClick = onRowClick,
                    onUiEvent = onUiEvent,
                    onRetry = onRetry,
                ),
            )
        }
    }
}
