/*
 * Fetches the storytelling prompt text from the API in the device language, and any thrown error
 * is logged and turned into a failure by the error mapper taken from Koin's global context. A
 * failure whose error is TaskNotFoundException leads to one more request, this time in English.
 * Every other outcome is passed to unwrap, so the caller gets the prompt string directly.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.storytelling

import api.StorytellingPromptApi

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskNotFoundException

import timber.log.Timber

import unnamed.ErrorMapper as ErrorHandler

import unnamed.unwrap

import java.util.Locale

import kotlinx.coroutines.coroutineScope

import kotlinx.coroutines.ensureActive

import org.koin.core.context.GlobalContext

import unnamed.AuthFailure as Failure
import unnamed.CallResult as Outcome
import unnamed.CallSuccess as Success

import retrofit2.HttpException
import retrofit2.Response

class StorytellingPromptRemoteDatasource(
    private val promptApi: StorytellingPromptApi,
) {
    suspend fun getRemoteStorytellingPrompts(): String = coroutineScope {
        // The mapper is looked up from the global Koin context on each call, so Koin must already
        // be started when this runs.
        val errorHandler = GlobalContext.get().get<ErrorHandler>()
        val result: Outcome<String> = try {
            ensureActive()
            val prompts = promptApi.getStorytellingPrompts("release", "1.105", Locale.getDefault().language)
            val response: Any = prompts
            // An unsuccessful Retrofit response is treated as a failure
            if (response is Response<*> && !response.isSuccessful) {
                throw HttpException(response)
            }
            Success(prompts)
        } catch (e: Throwable) {
            Timber.e(e)
            errorHandler.toFailure(e)
        }
        // Fall back to the English prompts when none exist for the device language
        if (result is Failure && result.error is TaskNotFoundException) {
            ensureActive()
            // The English retry sits outside the try block, so its exceptions reach the caller
            // without being logged or mapped.
            return@coroutineScope promptApi.getStorytellingPrompts("release", "1.105", Locale.ENGLISH.language)
        }
        result.unwrap()
    }
}
