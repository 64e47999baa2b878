/*
 * Wraps the task API, turning each call into a Result that captures thrown exceptions. Fetching a
 * task result runs on the IO dispatcher and goes through logging and error mapping. Promotion and
 * cancellation call the API directly.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import unnamed.ErrorMapper
import unnamed.MultiConverter
import unnamed.TaskApi as MusicApi
import unnamed.CallSuccess
import unnamed.TaskResultResponse

internal class TaskRemoteDataSource(
    private val api: MusicApi,
) {

    suspend fun getTaskResult(taskId: String): Result<TaskResultResponse> = runCatching {
        withContext(Dispatchers.IO) {
            val errorMapper = GlobalContext.get().get<ErrorMapper>()
            val result = try {
                val response = api.getTask(taskId)
                // An unsuccessful HTTP response is treated as a failure
                if (response is Response<*> && !response.isSuccessful) {
                    throw HttpException(response)
                }
                CallSuccess(response)
            } catch (e: Throwable) {
                Timber.e(e)
                errorMapper.toFailure(e)
            }
            // If unwrap throws or the cast fails, the inner catch does not see it, and the outer
            // runCatching turns it into a failed Result.
            MultiConverter.unwrap(result) as TaskResultResponse
        }
    }

    /**
     * Unlike getTaskResult, this runs on the caller's dispatcher and skips logging and error
     * mapping.
     */
    suspend fun promoteAllTasks(): Result<Unit> = runCatching { api.promoteTask() }

    suspend fun cancelTask(taskId: String): Result<Unit> = runCatching {
        api.deleteTask(taskId)
    }
}
