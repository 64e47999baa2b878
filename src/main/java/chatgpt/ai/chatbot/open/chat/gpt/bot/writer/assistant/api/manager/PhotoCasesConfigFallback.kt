/*
 * Requests the photo-cases config with the language forced to English ("en"), for the same build
 * type and version as the matching fetcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import java.util.Locale

class PhotoCasesConfigFallback(private val manager: GeniusConfigRemoteManager) {
    suspend operator fun invoke(e: Exception) = manager.service.getPhotoCasesConfig(
        buildType = "release",
        versionName = "1.85",
        language = Locale.ENGLISH.language
    )
}
