/*
 * Wraps the referral API calls. Each call gets an ErrorMapper from the global Koin container, and
 * a non-successful Retrofit response is turned into an HttpException. Any Throwable is then logged
 * and mapped. addReferralCredits discards the result, while getReferralConfig passes either
 * CallSuccess or the mapped failure to MultiConverter.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo

import retrofit2.HttpException
import org.koin.core.context.GlobalContext as KoinContext
import timber.log.Timber
import unnamed.ErrorMapper
import unnamed.MultiConverter
import unnamed.ReferralApi
import unnamed.RetrofitResponse
import unnamed.CallSuccess

class ReferralsRemoteDataSource(
    private val referralApi: ReferralApi
) {
    suspend fun addReferralCredits(referralId: String) {
        // The mapper is looked up on each call, so Koin must be started before the first call.
        val errorMapper = KoinContext.get().get<ErrorMapper>()
        // Failures are logged and mapped but not passed back to the caller
        try {
            val response = referralApi.fetchReferralByUserId(referralId)
            // Only RetrofitResponse results are checked, and any other return value counts as
            // success.
            if (response is RetrofitResponse<*> && !response.isSuccessful) {
                throw HttpException(response)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            errorMapper.toFailure(e)
        }
    }

    /**
     * Unlike the API calls in the text-to-image data source, this does not switch dispatcher, and
     * run simply returns the converted value.
     */
    suspend fun getReferralConfig() = run {
        val errorMapper = KoinContext.get().get<ErrorMapper>()
        // result is either CallSuccess or the mapped error, and both go through the converter.
        val result = try {
            val response = referralApi.fetchReferralInfo()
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
