/*
 * Requests the prompts with the language forced to English ("en"), whatever exception is passed
 * in, for fixed build type and version.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import java.util.Locale

class RemotePromptsFallback(private val manager: GeniusConfigRemoteManager) {
    suspend operator fun invoke(e: Exception) = manager.service.getPrompts(
        buildType = "release",
        versionName = "1.85",
        language = Locale.ENGLISH.language
    )
}
