package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.storytelling

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.FeatureHeader

import diagnostics.Diagnostics

import errors.ErrorHandler

import extensions.unwrap

import kotlinx.coroutines.coroutineScope

import model.StorytellingRequest

import org.koin.core.context.GlobalContext

import outcome.Outcome
import outcome.Success

import service.StorytellingService

class StorytellingRemoteDatasource(
    private val service: StorytellingService,
) {
    suspend fun getStorytellingTaskId(request: StorytellingRequest): String = coroutineScope {
        // Koin's global context must be started before this call; the handler is looked up on
        // every call.
        val errorHandler = GlobalContext.get().get<ErrorHandler>()
        val taskIdResult: Outcome<String> = try {
            val header = FeatureHeader.COMMON_CHAT
            val result = service.createTask(request, "storytelling").id
            Success(result)
        } catch (e: Throwable) {
            Diagnostics.onError()
            errorHandler.handle(e)
        }
        taskIdResult.unwrap()
    }
}
