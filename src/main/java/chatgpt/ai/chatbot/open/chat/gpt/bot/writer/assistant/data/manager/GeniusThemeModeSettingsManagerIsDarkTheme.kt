/*
 * Decides whether dark theme applies: Dark and Light fix the answer, while SystemDefault passes
 * through the caller's boolean unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode

internal object GeniusThemeModeSettingsManagerIsDarkTheme {

    operator fun invoke(keyMode: ThemeMode, themeMode: Boolean) = when (keyMode) {
        ThemeMode.Dark -> true
        ThemeMode.Light -> false
        ThemeMode.SystemDefault -> themeMode
    }
}
