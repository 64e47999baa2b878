package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo

import retrofit2.HttpException
import unnamed.AppLog
import unnamed.Dispatchers
import unnamed.ErrorMapper
import unnamed.KoinContext
import unnamed.MultiConverter
import unnamed.RetrofitResponse
import unnamed.Success2
import unnamed.UsageInfoApi
import unnamed.withContextSuspending

class UserInfoRemoteDatasource(
    private val dataSource: UsageInfoApi
) {
    suspend fun getUserInfo() = withContextSuspending(Dispatchers.IO) {
        val errorMapper = KoinContext.get().get<ErrorMapper>()
        // A non-successful response is turned into an HttpException, so HTTP errors and thrown
        // failures both go through errorMapper. The converter then receives either Success2 or the
        // mapped error.
        val result = try {
            val response = dataSource.getUserInfo()
            if (response is RetrofitResponse<*> && !response.isSuccessful) {
                throw HttpException(response)
            }
            Success2(response)
        } catch (e: Throwable) {
            AppLog.e(e)
            errorMapper.map(e)
        }
        MultiConverter.convert(result)
    }
}
