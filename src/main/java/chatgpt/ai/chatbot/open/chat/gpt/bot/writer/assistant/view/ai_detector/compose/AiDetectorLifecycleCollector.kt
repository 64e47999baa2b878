/*
 * Ties action collection to a lifecycle: while it is at least STARTED, a new
 * AiDetectorActionsCollector gathers the view model's actions, and collection stops when it drops
 * below STARTED.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel

/**
 * Собирает Actions, пока lifecycle находится не ниже состояния STARTED.
 */
class AiDetectorLifecycleCollector(
    private val lifecycle: Lifecycle,
    private val viewModel: AiDetectorViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val activity: Activity,
) {
    suspend fun collect() {
        // repeatOnLifecycle cancels the block when the lifecycle falls below STARTED and reruns it
        // on return, so each restart builds a fresh collector; collect itself suspends until the
        // lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            AiDetectorActionsCollector(
                viewModel = viewModel,
                onSuccess = onSuccess,
                onFailure = onFailure,
                activity = activity,
            ).collect()
        }
    }
}
