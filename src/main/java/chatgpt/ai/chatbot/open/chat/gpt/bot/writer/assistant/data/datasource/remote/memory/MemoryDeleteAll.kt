/*
 * Asks the memory remote datasource to delete all entries and returns a CallResult instead of
 * throwing: a successful call is wrapped in CallSuccess, while exceptions and non-2xx Retrofit
 * responses are logged and mapped by ErrorMapper.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory

import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import unnamed.ErrorMapper
import unnamed.CallResult
import unnamed.CallSuccess

suspend fun deleteAll(
    dataSource: MemoryRemoteDataSource
): CallResult<Any?> {
    val errorMapper: ErrorMapper = GlobalContext.get().get()
    return runCatching<Any?> {
        dataSource.dataSource.deleteAll()
    }.mapCatching { response ->
        if (response is Response<*>) {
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
