/*
 * Fetches system instruction templates from the config API on the IO dispatcher with fixed
 * arguments. A successful response is wrapped as a success, and any thrown error is logged and
 * mapped to a failure. Either result is then unwrapped into the returned String.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.system.instructions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import retrofit2.Response
import unnamed.ConfigApi
import timber.log.Timber
import unnamed.ErrorMapper
import unnamed.MultiConverter
import unnamed.CallSuccess

internal class SystemInstructionsRemoteDatasource(
    private val remoteConfig: ConfigApi,
) {

    suspend fun getRemoteConfig(): String = withContext(Dispatchers.IO) {
        // The mapper is looked up in Koin's global container on every call, so Koin must be
        // started before this runs.
        val errorMapper = GlobalContext.get().get<ErrorMapper>()
        val result = try {
            val response = remoteConfig.fetchSystemInstructionsTemplates("release", "1.113")
            // An unsuccessful HTTP response is treated as a failure
            if (response is Response<*> && !response.isSuccessful) {
                throw HttpException(response)
            }
            CallSuccess(response)
        } catch (e: Throwable) {
            Timber.e(e)
            errorMapper.toFailure(e)
        }
        MultiConverter.unwrap(result)
    }
}
