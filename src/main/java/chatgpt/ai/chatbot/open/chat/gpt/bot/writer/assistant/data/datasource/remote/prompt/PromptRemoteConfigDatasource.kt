package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.prompt

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskNotFoundException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ConfigApi

class PromptRemoteConfigDatasource(private val remoteConfig: ConfigApi) {

    suspend fun getRemoteConfig(): String {
        return withContext(Dispatchers.IO) {
            val result = runCatching {
                // The device's current language code chooses which prompt set is requested.
                val localIso3Language = Locale.getDefault().language
                remoteConfig.fetchPrompts("release", "1.113", locale = localIso3Language)
            }
            // Only TaskNotFoundException triggers the English retry. That retry runs outside
            // runCatching, so anything it throws propagates directly. Every other failure is
            // thrown by getOrThrow below.
            when {
                result.isSuccess -> Unit

                else -> if (result.exceptionOrNull() is TaskNotFoundException) {
                    // No prompts for the device language: request the English ones instead
                    return@withContext remoteConfig.fetchPrompts(
                        "release",
                        "1.113",
                        locale = Locale.ENGLISH.language
                    )
                }
            }
            result.getOrThrow()
        }
    }

}
