/*
 * Fetches the photo cases config JSON for the device language and retries in English when the
 * first call fails with TaskNotFoundException. Any other failure gives null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AuthFailure
import unnamed.ConfigApi
import unnamed.CallSuccess
import unnamed.getOrNull
import unnamed.runResultIC as resultOf
import java.util.Locale

class PhotoCasesConfigRemoteDatasource(
    private val remoteConfig: ConfigApi,
) {
    suspend fun getRemoteConfig(): String? = withContext(Dispatchers.IO) {
        val locale = Locale.getDefault().language
        // Unsuccessful HTTP responses and thrown errors become a failure result
        val promptJson = resultOf {
            // The first two arguments are fixed, so only the language differs between the two
            // calls.
            remoteConfig.fetchImageActions("release", "1.113", locale)
        }

        when (promptJson) {
            is AuthFailure -> if (promptJson.error is TaskNotFoundException) {
                // No config for the device language: fall back to English
                return@withContext resultOf {
                    // The English result, or null if it fails, is returned as is, with no further
                    // fallback.
                    remoteConfig.fetchImageActions("release", "1.113", Locale.ENGLISH.language)
                }.getOrNull()
            }
            is CallSuccess -> Unit
        }
        // A success returns its JSON, and an AuthFailure with any other error returns null.
        promptJson.getOrNull()
    }
}
