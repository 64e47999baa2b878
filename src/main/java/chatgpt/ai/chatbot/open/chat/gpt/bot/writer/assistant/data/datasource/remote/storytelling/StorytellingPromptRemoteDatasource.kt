package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.storytelling

import api.StorytellingPromptApi

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskNotFoundException

import diagnostics.Diagnostics

import errors.ErrorHandler

import extensions.unwrap

import java.util.Locale

import kotlinx.coroutines.coroutineScope

import model.RequestParams

import org.koin.core.context.GlobalContext

import outcome.Failure
import outcome.Outcome
import outcome.Success

import retrofit2.HttpException
import retrofit2.Response

class StorytellingPromptRemoteDatasource(
    private val promptApi: StorytellingPromptApi,
) {
    suspend fun getRemoteStorytellingPrompts(): String = coroutineScope {
        // ErrorHandler is fetched from Koin's global context on every call, so Koin must be
        // started before this runs.
        val errorHandler = GlobalContext.get().get<ErrorHandler>()
        val result: Outcome<String> = try {
            RequestParams.prepare()
            val prompts = promptApi.getStorytellingPrompts("release", "1.105", Locale.getDefault().language)
            val response: Any = prompts
            // An unsuccessful Retrofit response is treated as a failure
            if (response is Response<*> && !response.isSuccessful) {
                throw HttpException(response)
            }
            Success(prompts)
        } catch (e: Throwable) {
            Diagnostics.onError()
            errorHandler.handle(e)
        }
        // Fall back to the English prompts when none exist for the device language
        if (result is Failure && result.error is TaskNotFoundException) {
            RequestParams.prepare()
            // Only a TaskNotFoundException triggers this retry; its result is returned directly,
            // and anything it throws propagates without passing through Diagnostics or the error
            // handler.
            return@coroutineScope promptApi.getStorytellingPrompts("release", "1.105", Locale.ENGLISH.language)
        }
        result.unwrap()
    }
}
