package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

/**
 * The app's theme choice. Stored by ordinal (GeniusThemeModeSettingsManager), so the order stays:
 * dark 0, light 1, system 2.
 */
enum class ThemeMode { DARK, LIGHT, SYSTEM }
