package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import unnamed.ChatMessage

/** The image-trend tasks of a photo cases chat's messages: whether an image is still being made. */
object CameraLogger {
    private val ended = listOf(TaskStatus.COMPLETED, TaskStatus.API_CANCELLED, TaskStatus.API_FAILED, TaskStatus.FAILED)

    /** Whether an image of these messages is still being made. */
    fun hasPending(messages: List<ChatMessage>): Boolean = messages.any { message ->
        val task = message.task
        task != null && task.type == TaskType.IMAGE_TREND && task.taskStatus !in ended && !isStale(message)
    }

    /** A task whose result the app has already announced (loaded, or failed for good) no longer runs. */
    fun isStale(message: ChatMessage): Boolean = message.task?.isNotificationShown == true
}
