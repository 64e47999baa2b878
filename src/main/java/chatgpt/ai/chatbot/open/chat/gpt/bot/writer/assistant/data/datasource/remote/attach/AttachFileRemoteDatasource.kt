/*
 * Asks the file service for an id for the file at a local path, tagged with a FeatureName, on the
 * IO dispatcher. Any thrown error or non-success HTTP response is logged and turned into a failure
 * by the Koin-resolved ErrorMapper, and the result is unwrapped to a nullable String.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.attach

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.FileApiServiceImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.context.GlobalContext

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber
import unnamed.ErrorMapper
import unnamed.FileApiService
import unnamed.CallSuccess
import unnamed.unwrap

class AttachFileRemoteDatasource(
    private val service: FileApiService,
) {

    suspend fun getFileId(path: String, featureName: FeatureName): String? =
        withContext(Dispatchers.IO) {
            val file = File(path)
            // Resolved from the global Koin container; maps failures to a result
            val errorMapper: ErrorMapper = GlobalContext.get().get()

            val result = try {
                // The cast requires the service to be a FileApiServiceImpl. Any other
                // implementation throws ClassCastException, which the catch below logs and maps
                // like other errors.
                val response = (service as FileApiServiceImpl).getFileId(file, featureName)
                if (response is Response<*> && !response.isSuccessful) {
                    throw HttpException(response)
                }
                val data = response
                CallSuccess(data)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                errorMapper.toFailure(throwable)
            }
            unwrap(result)
        }
}
