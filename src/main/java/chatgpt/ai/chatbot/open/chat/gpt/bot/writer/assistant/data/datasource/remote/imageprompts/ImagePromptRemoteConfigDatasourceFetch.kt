/*
 * Fetches image prompts for the device's default language with the same error handling as the
 * discover config. When the mapped failure is an AuthFailure carrying TaskNotFoundException, it
 * makes one more call in English and returns that result directly, without the try, logging or
 * mapping.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.imageprompts

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskNotFoundException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import retrofit2.Response
import unnamed.AuthFailure
import unnamed.ConfigApi
import unnamed.ErrorMapper
import timber.log.Timber
import unnamed.CallSuccess as Success
import unnamed.unwrap

class ImagePromptRemoteConfigDatasource(private val remoteConfig: ConfigApi) {

    suspend fun getRemoteConfig(): String? = withContext(Dispatchers.IO) {
        val errorMapper = GlobalContext.get().get<ErrorMapper>()
        val result = try {
            val response = remoteConfig.fetchImagePrompts("release", "1.113", Locale.getDefault().language)
            val raw: Any? = response
            // An unsuccessful HTTP response is treated as an error
            if (raw is Response<*> && !raw.isSuccessful) {
                throw HttpException(raw)
            }
            Success(response)
        } catch (e: Throwable) {
            Timber.e(e)
            errorMapper.toFailure(e)
        }
        // Only an AuthFailure whose error is TaskNotFoundException changes the flow; Success and
        // every other failure fall through to unwrap. For example, a device set to "de" that gets
        // this failure retries with "en".
        when (result) {
            is Success -> Unit
            is AuthFailure -> {
                // No prompts for the device language: fall back to English
                if (result.error is TaskNotFoundException) {
                    // Exceptions from this second call are not caught here and reach the caller.
                    return@withContext remoteConfig.fetchImagePrompts("release", "1.113", Locale.ENGLISH.language)
                }
            }
        }
        result.unwrap()
    }
}
