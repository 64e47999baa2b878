/*
 * Applies the language update held by the current language source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

internal suspend fun MainActivityViewModel.updateLanguage() {
    (languageSource.value).updateLanguage()
}
