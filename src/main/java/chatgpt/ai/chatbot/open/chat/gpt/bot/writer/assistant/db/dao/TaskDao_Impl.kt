/*
 * Stores background tasks in TaskDb and reads them back through one row mapper, readTasks, which
 * the single, per-message, per-chat and observed queries all share. The status is stored by its
 * enum name and the type by its integer value, both on write and in every WHERE clause, so the two
 * sides must match. Writes run in a transaction and reads run read-only. The two observed queries
 * are Flows that re-run whenever TaskDb changes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import kotlinx.coroutines.flow.Flow
import unnamed.TaskDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class TaskDao_Impl(
  private val __db: RoomDatabase,
) : TaskDao {
  private val __insertAdapterOfTaskDb: EntityInsertAdapter<TaskDb> = object : EntityInsertAdapter<TaskDb>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `TaskDb` (`taskId`,`status`,`type`,`title`,`messageId`,`isNotificationShown`,`createdAtMillis`,`hasDelay`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TaskDb) {
      statement.bindText(1, entity.taskId)
      // Status by name and type by value must match how readTasks reads them and how the filters
      // bind them.
      statement.bindText(2, entity.status.name)
      statement.bindLong(3, entity.type.value.toLong())
      val _tmpTitle = entity.title
      if (_tmpTitle == null) statement.bindNull(4) else statement.bindText(4, _tmpTitle)
      val _tmpMessageId = entity.messageId
      if (_tmpMessageId == null) statement.bindNull(5) else statement.bindLong(5, _tmpMessageId)
      statement.bindLong(6, if (entity.isNotificationShown) 1L else 0L)
      statement.bindLong(7, entity.createdAtMillis)
      statement.bindLong(8, if (entity.hasDelay) 1L else 0L)
    }
  }

  /**
   * INSERT OR REPLACE overwrites a conflicting row as a whole, so re-inserting a task also resets
   * isNotificationShown to the entity's value.
   */
  public override suspend fun insertTask(task: TaskDb): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTaskDb.insert(_connection, task)
  }

  public override suspend fun getTaskData(taskId: String): TaskDb? = performSuspending(__db, true, false) { _connection ->
    val _stmt = _connection.prepare("SELECT * FROM TaskDb WHERE taskId = ?")
    try {
      _stmt.bindText(1, taskId)
      // taskId is matched exactly and only the first row is kept; with no match the result is
      // null.
      readTasks(_stmt).firstOrNull()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getTasksByMessageId(messageId: Long): List<TaskDb> =
      readTasksBy("SELECT * FROM TaskDb WHERE messageId = ?", messageId)

  public override suspend fun getTasksByChatId(chatId: Long): List<TaskDb> =
      readTasksBy("SELECT * FROM TaskDb WHERE messageId IN (SELECT id FROM ChatMessageDb WHERE chatId = ?)", chatId)

  private suspend fun readTasksBy(sql: String, id: Long): List<TaskDb> = performSuspending(__db, true, false) { _connection ->
    val _stmt = _connection.prepare(sql)
    try {
      _stmt.bindLong(1, id)
      readTasks(_stmt)
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun updateStatus(taskId: String, status: TaskStatus): Unit = performSuspending(__db, false, true) { _connection ->
    execute(_connection, "UPDATE TaskDb SET status = ? WHERE taskId = ?", status.name, taskId)
  }

  public override suspend fun markNotificationShown(taskId: String): Unit = performSuspending(__db, false, true) { _connection ->
    execute(_connection, "UPDATE TaskDb SET isNotificationShown = 1 WHERE taskId = ?", taskId)
  }

  public override fun observeUnfinishedTasks(type: TaskType, statuses: List<TaskStatus>): Flow<List<TaskDb>> =
      observeByStatus("SELECT * FROM TaskDb WHERE type = ? AND status IN (", type, statuses)

  public override fun observeTasksPendingNotification(statuses: List<TaskStatus>, type: TaskType): Flow<List<TaskDb>> =
      observeByStatus("SELECT * FROM TaskDb WHERE type = ? AND isNotificationShown = 0 AND status IN (", type, statuses)

  // The statuses are bound one parameter each, after the type.
  private fun observeByStatus(head: String, type: TaskType, statuses: List<TaskStatus>): Flow<List<TaskDb>> {
    // The SQL is built once per call, outside the flow block, so every re-run reuses the same
    // text. For example, two statuses give "... status IN (?,?)", with the type at 1 and the
    // statuses at 2 and 3.
    val _sql = StringBuilder(head).also { appendPlaceholders(it, statuses.size) }.append(")").toString()
    // Because the flow watches TaskDb, any write to the table, even one to a task of another type,
    // re-runs this query and emits a new list.
    return createFlow(__db, false, arrayOf("TaskDb")) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, type.value.toLong())
        statuses.forEachIndexed { index, status -> _stmt.bindText(index + 2, status.name) }
        readTasks(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds every argument as text in order from index 1, so it fits only statements whose
   * parameters are all strings.
   */
  private fun execute(connection: SQLiteConnection, sql: String, vararg args: String) {
    val _stmt = connection.prepare(sql)
    try {
      args.forEachIndexed { index, arg -> _stmt.bindText(index + 1, arg) }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  internal companion object {
    /** Reads every TaskDb row of the statement (also the tasks of messages, ChatMessageDao_Impl.loadTasks). */
    fun readTasks(stmt: SQLiteStatement): List<TaskDb> {
      // Indexes are resolved by name once before stepping and throw if a column is missing, so the
      // statement must select every TaskDb column.
      val _taskId = getColumnIndexOrThrow(stmt, "taskId")
      val _status = getColumnIndexOrThrow(stmt, "status")
      val _type = getColumnIndexOrThrow(stmt, "type")
      val _title = getColumnIndexOrThrow(stmt, "title")
      val _messageId = getColumnIndexOrThrow(stmt, "messageId")
      val _isNotificationShown = getColumnIndexOrThrow(stmt, "isNotificationShown")
      val _createdAtMillis = getColumnIndexOrThrow(stmt, "createdAtMillis")
      val _hasDelay = getColumnIndexOrThrow(stmt, "hasDelay")
      val _result = ArrayList<TaskDb>()
      while (stmt.step()) {
        // A status name or type value with no matching enum entry makes valueOf or first throw and
        // fails the whole read. The boolean columns are stored as 1 or 0, and any non-zero value
        // reads as true.
        val _typeValue = stmt.getLong(_type).toInt()
        _result.add(TaskDb(
          stmt.getText(_taskId),
          TaskStatus.valueOf(stmt.getText(_status)),
          TaskType.entries.first { it.value == _typeValue },
          if (stmt.isNull(_title)) null else stmt.getText(_title),
          if (stmt.isNull(_messageId)) null else stmt.getLong(_messageId),
          stmt.getLong(_isNotificationShown) != 0L,
          stmt.getLong(_createdAtMillis),
          stmt.getLong(_hasDelay) != 0L,
        ))
      }
      return _result
    }
  }
}
