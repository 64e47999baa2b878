/*
 * Asks the storytelling service to create a task of type "storytelling" for the given request, and
 * keeps only the new task's id. A thrown error is logged and mapped to a failure by the error
 * mapper from Koin's global context. Both success and failure then go through unwrap, so callers
 * receive a plain id string.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.storytelling

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.FeatureHeader

import timber.log.Timber

import unnamed.ErrorMapper as ErrorHandler

import unnamed.unwrap

import kotlinx.coroutines.coroutineScope

import model.StorytellingRequest

import org.koin.core.context.GlobalContext

import unnamed.CallResult as Outcome
import unnamed.CallSuccess as Success

import service.StorytellingService

class StorytellingRemoteDatasource(
    private val service: StorytellingService,
) {
    suspend fun getStorytellingTaskId(request: StorytellingRequest): String = coroutineScope {
        val errorHandler = GlobalContext.get().get<ErrorHandler>()
        val taskIdResult: Outcome<String> = try {
            val header = FeatureHeader.COMMON_CHAT
            val result = service.createTask(request, "storytelling").id
            Success(result)
        } catch (e: Throwable) {
            Timber.e(e)
            errorHandler.toFailure(e)
        }
        taskIdResult.unwrap()
    }
}
