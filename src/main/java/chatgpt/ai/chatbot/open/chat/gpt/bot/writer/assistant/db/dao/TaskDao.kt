package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import kotlinx.coroutines.flow.Flow
import unnamed.TaskDb

/**
 * The background generation tasks (music, image trends, deep search): written when a task is
 * created, updated as the backend reports on it, and watched by the workers that poll and notify.
 */
@Dao
interface TaskDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTask(task: TaskDb)

    @Query("SELECT * FROM TaskDb WHERE taskId = ?")
    suspend fun getTaskData(taskId: String): TaskDb?

    @Query("UPDATE TaskDb SET status = ? WHERE taskId = ?")
    suspend fun updateStatus(taskId: String, status: TaskStatus)

    @Query("UPDATE TaskDb SET isNotificationShown = 1 WHERE taskId = ?")
    suspend fun markNotificationShown(taskId: String)

    @Query("SELECT * FROM TaskDb WHERE messageId = ?")
    suspend fun getTasksByMessageId(messageId: Long): List<TaskDb>

    /** The tasks of the messages of a chat. */
    @Query("SELECT * FROM TaskDb WHERE messageId IN (SELECT id FROM ChatMessageDb WHERE chatId = ?)")
    suspend fun getTasksByChatId(chatId: Long): List<TaskDb>

    @Query("SELECT * FROM TaskDb WHERE type = ? AND status IN (:statuses)")
    fun observeUnfinishedTasks(type: TaskType, statuses: List<TaskStatus>): Flow<List<TaskDb>>

    @Query("SELECT * FROM TaskDb WHERE type = ? AND isNotificationShown = 0 AND status IN (:statuses)")
    fun observeTasksPendingNotification(statuses: List<TaskStatus>, type: TaskType): Flow<List<TaskDb>>
}
