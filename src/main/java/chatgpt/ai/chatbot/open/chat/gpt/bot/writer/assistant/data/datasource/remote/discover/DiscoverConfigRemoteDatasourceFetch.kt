/*
 * Fetches the discover layout config for the given language, always sending "release" and "1.113",
 * on the IO dispatcher. An unsuccessful Retrofit Response is turned into an HttpException, which,
 * like any other throwable, is logged and converted by the ErrorMapper. The result is then
 * unwrapped into the returned String?.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.discover

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import retrofit2.Response
import unnamed.ConfigApi
import unnamed.ErrorMapper
import timber.log.Timber
import unnamed.CallSuccess
import unnamed.unwrap

class DiscoverConfigRemoteDatasource(private val remoteConfig: ConfigApi) {

    suspend fun getRemoteConfig(language: String): String? = withContext(Dispatchers.IO) {
        // Resolved from Koin's global context on every call, so Koin must be started before this
        // runs.
        val errorMapper = GlobalContext.get().get<ErrorMapper>()
        val result = try {
            val response = remoteConfig.fetchDiscoverLayout("release", "1.113", language)
            // The value is checked through Any?, so the test compiles whatever type
            // fetchDiscoverLayout declares; it only fires when the value is a Response.
            val raw: Any? = response
            // An unsuccessful HTTP response is treated as an error
            if (raw is Response<*> && !raw.isSuccessful) {
                throw HttpException(raw)
            }
            CallSuccess(response)
        } catch (e: Throwable) {
            Timber.e(e)
            errorMapper.toFailure(e)
        }
        // Whether a failure becomes null or something else is decided by unwrap.
        result.unwrap()
    }
}
