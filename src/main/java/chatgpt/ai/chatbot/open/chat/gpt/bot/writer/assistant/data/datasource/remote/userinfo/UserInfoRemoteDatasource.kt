package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo

import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext as withContextSuspending
import org.koin.core.context.GlobalContext as KoinContext
import timber.log.Timber
import unnamed.ErrorMapper
import unnamed.MultiConverter
import unnamed.RetrofitResponse
import unnamed.CallSuccess
import unnamed.UsageInfoApi

class UserInfoRemoteDatasource(
    private val dataSource: UsageInfoApi
) {
    suspend fun getUserInfo() = withContextSuspending(Dispatchers.IO) {
        val errorMapper = KoinContext.get().get<ErrorMapper>()
        // A non-successful response is turned into an HttpException, so HTTP errors and thrown
        // failures both go through errorMapper. The converter then receives either CallSuccess or the
        // mapped error.
        val result = try {
            val response = dataSource.getUsageInfo()
            if (response is RetrofitResponse<*> && !response.isSuccessful) {
                throw HttpException(response)
            }
            CallSuccess(response)
        } catch (e: Throwable) {
            Timber.e(e)
            errorMapper.toFailure(e)
        }
        MultiConverter.convert(result)
    }
}
