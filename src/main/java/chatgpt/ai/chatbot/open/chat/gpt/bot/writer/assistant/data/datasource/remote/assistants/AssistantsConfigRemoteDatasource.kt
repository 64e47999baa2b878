/*
 * Fetches a remote config string on the IO dispatcher, sending thrown errors and non-success HTTP
 * responses through ErrorMapper before unwrapping the result to a nullable String. Koin must
 * already be started, because the mapper is resolved from its global container.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.assistants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.context.GlobalContext

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber
import unnamed.ConfigApi
import unnamed.ErrorMapper
import unnamed.CallSuccess
import unnamed.unwrap

class AssistantsConfigRemoteDatasource(
    private val remoteConfig: ConfigApi,
) {

    suspend fun getRemoteConfig(osVersion: String): String? = withContext(Dispatchers.IO) {
        // Resolved from the global Koin container; maps failures to a result
        val errorMapper: ErrorMapper = GlobalContext.get().get()

        val result = try {
            val response = remoteConfig.fetchConfig("release", "1.113", osVersion)
            // A non-2xx Retrofit Response is rethrown as HttpException so it takes the same
            // catch-and-map path as network errors.
            if (response is Response<*> && !response.isSuccessful) {
                throw HttpException(response)
            }
            val data = response
            CallSuccess(data)
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            errorMapper.toFailure(throwable)
        }
        result.unwrap()
    }
}
