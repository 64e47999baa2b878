/*
 * Passes the chosen haptics flag straight to the view model's hapticsManager; no UI state changes
 * here.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

internal class SettingsViewModelHapticsAction(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.hapticsManager.setEnabled(enabled)
    }
}
