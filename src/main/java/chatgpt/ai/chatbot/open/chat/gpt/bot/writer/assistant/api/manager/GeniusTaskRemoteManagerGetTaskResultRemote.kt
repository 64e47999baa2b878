/*
 * Fetches a task's result from the task service, turning HTTP failures into HttpException and an
 * empty body into a plain Exception.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import dto.TaskResult

import retrofit2.HttpException

internal suspend fun GeniusTaskRemoteManager.getTaskResultRemote(taskId: String): TaskResult {
    val response = taskService.getTaskResult(taskId)
    if (!response.isSuccessful) {
        throw HttpException(response)
    }
    return response.body() ?: throw Exception("cannot get task result")
}
