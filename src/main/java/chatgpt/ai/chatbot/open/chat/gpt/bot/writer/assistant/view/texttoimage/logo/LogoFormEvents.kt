/*
 * Collects the view model's events while the lifecycle is at least started and forwards them to
 * the event and state callbacks. Collection is cancelled below started and restarts when the
 * lifecycle returns to started.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.LogoFormEventCollector

suspend fun collectWhileStarted(
    lifecycle: Lifecycle,
    viewModel: LogoFormScreenViewModel,
    onEvent: (LogoFormEvents) -> Unit,
    onState: (LogoState) -> Unit,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect(
            LogoFormEventCollector(
                onEvent,
                onState,
                0,
            ),
        )
    }
}
