package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType

/**
 * The default addTask casts this to GeniusTaskRepository, so any other implementer must override
 * it or get ClassCastException. runAfter is passed through unchanged, null included.
 */
interface TaskInserter {
    /**
     * Creates a task with status [TaskStatus.NOT_STARTED], without metadata and not disposable.
     */
    suspend fun addTask(
        uuid: String,
        type: TaskType,
        runAfter: Long?
    )
    = (this as GeniusTaskRepository).createTask(uuid, type, runAfter, TaskStatus.NOT_STARTED, null, false)

}
