/*
 * Turns a task error's code into an exception: 404 means not found, and any other code means a
 * common failure.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskFailedCommonException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskNotFoundException

/** The failure a task result's error stands for. */
object TaskErrorMapper {
    /**
     * A null code is reported as 0.
     */
    fun toThrowable(error: TaskErrorResponse): Throwable = when (error.code) {
        404 -> TaskNotFoundException(404)
        else -> TaskFailedCommonException(error.code ?: 0)
    }
}
