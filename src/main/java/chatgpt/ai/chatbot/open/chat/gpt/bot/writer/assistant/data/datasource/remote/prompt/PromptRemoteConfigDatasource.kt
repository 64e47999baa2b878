package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.prompt

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskNotFoundException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ConfigApi
import unnamed.Failure2
import unnamed.Success2
import unnamed.runResultIC
import unnamed.unwrap

class PromptRemoteConfigDatasource(private val remoteConfig: ConfigApi) {

    suspend fun getRemoteConfig(): String {
        return withContext(Dispatchers.IO) {
            val result = runResultIC {
                // The device's current language code chooses which prompt set is requested.
                val localIso3Language = Locale.getDefault().language
                remoteConfig.fetchPrompts("release", "1.113", iso3Language = localIso3Language)
            }
            // Only TaskNotFoundException triggers the English retry. That retry runs outside
            // runResultIC, so anything it throws propagates directly. Every other failure reaches
            // unwrap below.
            when (result) {
                is Success2 -> Unit

                is Failure2 -> if (result.error is TaskNotFoundException) {
                    // No prompts for the device language: request the English ones instead
                    return@withContext remoteConfig.fetchPrompts(
                        "release",
                        "1.113",
                        iso3Language = Locale.ENGLISH.language
                    )
                }
            }
            result.unwrap()
        }
    }

}
