/*
 * Forwards settings actions from the view model's actions flow to a callback, only while the
 * lifecycle is at least STARTED.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.NewSettingsViewModel
import unnamed.SettingsAction

internal class NewSettingsLifecycleCollector(
    private val lifecycle: Lifecycle,
    private val viewModel: NewSettingsViewModel,
    private val onChange: (SettingsAction) -> Unit,
) {
    suspend fun collect() {
        // Collection is cancelled on stop and restarted on the next start, and this call suspends
        // until the lifecycle is destroyed or the caller is cancelled.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.actions.collect(onChange)
        }
    }
}
