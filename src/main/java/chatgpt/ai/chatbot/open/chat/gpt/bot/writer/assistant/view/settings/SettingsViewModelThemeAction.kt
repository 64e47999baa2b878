/*
 * Applies a chosen theme mode through the view model's themeManager, then records a
 * ThemeChangedEvent with the same mode.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import analytics.ThemeChangedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode

internal class SettingsViewModelThemeAction(
    private val viewModel: SettingsViewModel,
    private val mode: ThemeMode,
) {
    suspend operator fun invoke() {
        viewModel.themeManager.setThemeMode(mode = mode)
        // Tracking runs only after setThemeMode returns; if that call throws, no event is sent.
        viewModel.settingsAnalytics.eventTracker.track(
            ThemeChangedEvent(
                themeMode = mode
            )
        )
    }
}
