/*
 * Fetches a task's result by running getTaskResultRemote through executeRequest.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import dto.TaskResult

suspend fun GeniusTaskRemoteManager.getTaskResult(taskId: String): TaskResult {
    return executeRequest({ getTaskResultRemote(taskId) }, null)
}
