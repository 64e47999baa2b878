/*
 * Deletes one memory entry by key through the memory remote datasource and returns a CallResult: a
 * successful call becomes CallSuccess, while thrown exceptions or non-2xx Retrofit responses are
 * logged and converted by ErrorMapper.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory

import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import unnamed.ErrorMapper
import unnamed.CallResult
import unnamed.CallSuccess

suspend fun deleteByKey(
    dataSource: MemoryRemoteDataSource, key: String
): CallResult<Any?> {
    val errorMapper: ErrorMapper = GlobalContext.get().get()
    return runCatching<Any?> {
        dataSource.dataSource.deleteByKey(key)
    }.mapCatching { response ->
        if (response is Response<*>) {
            // Only Response values are checked here, so any other return value passes through as
            // success.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }
        response
    }.fold(
        onSuccess = { CallSuccess(it) },
        onFailure = { Timber.w(it);errorMapper.toFailure(it) }
    )
}
