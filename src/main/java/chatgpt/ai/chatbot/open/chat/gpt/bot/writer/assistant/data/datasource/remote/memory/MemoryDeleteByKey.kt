package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory

import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import unnamed.ErrorMapper
import unnamed.Result2
import unnamed.Success2

suspend fun deleteByKey(
    dataSource: MemoryRemoteDataSource, key: String
): Result2<Any?> {
    val errorMapper: ErrorMapper = GlobalContext.get().get()
    // A non-2xx Response becomes an HttpException, which is logged and mapped into the returned
    // failure. Other result types pass through as success.
    return runCatching<Any?> {
        dataSource.dataSource.deleteByKey(key)
    }.mapCatching { response ->
        if (response is Response<*>) {
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }
        response
    }.fold(
        onSuccess = { Success2(it) },
        onFailure = { Timber.w(it);errorMapper.toFailure(it) }
    )
}
