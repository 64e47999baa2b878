/*
 * A suspending callable that only forwards to applyThemeMode on the wrapped settings manager.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

internal class GeniusThemeModeSettingsManagerApplyThemeMode(private val settingsManager: GeniusThemeModeSettingsManager) {

    suspend operator fun invoke() = settingsManager.applyThemeMode()
}
