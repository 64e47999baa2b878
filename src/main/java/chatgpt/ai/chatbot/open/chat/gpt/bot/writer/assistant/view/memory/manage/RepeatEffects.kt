package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.ScreenEvent as UiEffect

/**
 * Collects the view model's effects flow while the lifecycle is at least STARTED and forwards
 * each one to [onEffect].
 */
internal class RepeatEffects(
    private val lifecycle: Lifecycle,
    private val viewModel: ManageMemoryViewModel,
    private val onEffect: (UiEffect) -> Unit,
) {
    suspend operator fun invoke() {
        // Suspends until the lifecycle is destroyed. Collection is cancelled below STARTED and
        // restarts each time STARTED is reached again.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.effectFlow.collect { onEffect(it) }
        }
    }
}
