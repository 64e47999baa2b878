package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import unnamed.TaskDb
import unnamed.TaskInserter

/**
 * The background tasks as the music chats see them: each task belongs to the chat message it was
 * made for (GeniusTaskRepository).
 */
interface TaskStore : TaskInserter {
    /** The latest task made for this message, or null. */
    suspend fun getTaskByChatMessageId(chatMessageId: Long): TaskDb?

    /** The tasks made for the messages of this chat. */
    suspend fun getTasksByChatId(chatId: Long): List<TaskDb>

    suspend fun updateTaskStatus(taskId: String, status: TaskStatus)
}
