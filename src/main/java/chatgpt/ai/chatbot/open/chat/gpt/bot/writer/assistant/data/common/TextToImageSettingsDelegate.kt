/*
 * Picks the image model name for a text-to-image request and reads the currently selected style
 * id. Because it is a data class, equality depends on its two dependencies.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import kotlinx.coroutines.flow.first
import unnamed.ChatRequester
import unnamed.DispatcherProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository

data class TextToImageSettingsDelegate(
    private val firebaseRemoteConfigSource: FirebaseRemoteConfigSource,
    private val textToImageSettingsRepository: TextToImageSettingsRepository
) : ChatRequester {

    suspend fun getImageStyle(): String? {
        // first() takes the current settings value and then stops collecting.
        val settings = textToImageSettingsRepository.observeStyles().first()
        return settings.idKey
    }

    override suspend fun request(
        isEdit: Boolean,
        hasImage: Boolean,
        style: String?
    ): String {
        // An edit or an input image wins over any style. The "ghibli" style has its own model.
        // Otherwise the remote config value is used, and an empty value falls back to "sdxl", e.g.
        // isEdit false, hasImage false, style null, config "" gives "sdxl".
        return when {
            isEdit || hasImage -> {
                "gpt-image-2.5-flare"
            }

            style == "ghibli" -> "flux-1-dev"
            else -> firebaseRemoteConfigSource.remoteConfig.getString(
                DispatcherProvider.IMAGE_MODEL,
            ).ifEmpty { "sdxl" }
        }
    }
}
