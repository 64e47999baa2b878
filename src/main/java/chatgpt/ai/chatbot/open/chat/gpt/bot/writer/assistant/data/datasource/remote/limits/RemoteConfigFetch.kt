/*
 * Fetches the limits config value for a key from the remote datasource and returns it as a String.
 * Thrown errors and unsuccessful Retrofit responses are logged and passed to the ErrorMapper, and
 * the folded result is unwrapped before the cast.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.limits

import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import unnamed.ErrorMapper
import unnamed.CallSuccess
import unnamed.unwrap

suspend fun getRemoteConfig(
    dataSource: ImagesLimitRemoteConfigDatasource,
    key: String
): String {
    // Resolved from Koin's global context, so Koin must be started before this runs.
    val errorMapper: ErrorMapper = GlobalContext.get().get()
    return runCatching<Any?> {
        dataSource.remoteConfig.fetchLimitsConfig("release", "1.113", key)
    }.mapCatching { response ->
        // An unsuccessful HTTP response counts as a failure
        if (response is Response<*>) {
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }
        response
    }.fold(
        onSuccess = { CallSuccess(it) },
        onFailure = { Timber.w(it);errorMapper.toFailure(it) }
    ).unwrap() as String
}
