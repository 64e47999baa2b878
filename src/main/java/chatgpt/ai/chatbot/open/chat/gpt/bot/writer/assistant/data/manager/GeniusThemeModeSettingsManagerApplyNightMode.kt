/*
 * Applies the given mode as AppCompatDelegate's app-wide default night mode when invoked.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.appcompat.app.AppCompatDelegate

internal class GeniusThemeModeSettingsManagerApplyNightMode(val mode: Int) {

    operator fun invoke() = AppCompatDelegate.setDefaultNightMode(mode)
}
