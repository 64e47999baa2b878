/*
 * Copies a haptics-on-tap flag into the settings UI state, changing only isHapticsOnTapEnabled.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import kotlinx.coroutines.flow.update

internal class SettingsViewModelEnabledCollector(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke(enabled: Boolean) {
        // update retries the lambda if another writer changed the state meanwhile, so the copy
        // starts from the latest value.
        viewModel._state.update {
            it.copy(
                isHapticsOnTapEnabled = enabled,
            )
        }
    }
}
