/*
 * Checks the task DAO against a database that the Koin database module builds inside the
 * AppFixture rule, with no backend. Three tasks are stored as processing. A status update, a
 * notification mark and a re-insert under an existing id then follow, each checked through the
 * observing queries or the single-row lookup, so each assertion sees the effect of every step
 * before it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.TaskDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.TaskDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/** Background tasks kept in the database: their status as the backend reports it, and the notification flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskDaoTest {
    /**
     * The rule starts Koin with only the database module for each test, and koin is read through
     * it, so it can only be used while a test runs.
     */
    @get:Rule
    val app = AppFixture(backend = false) { listOf(koinDatabaseModule) }
    private val koin get() = app.koin

    /**
     * Builds a row from an id, type and status, with the title "title <id>" and every other field
     * fixed, so the rows differ only in id, type and status.
     */
    private fun task(id: String, type: TaskType, status: TaskStatus) = TaskDb(id, status, type, "title $id", null, false, 5L, false)

    @Test
    fun unfinishedAndPendingNotificationTasksFollowTheirStatus() = runBlocking {
        val dao = koin.get<TaskDao>()
        dao.insertTask(task("music-1", TaskType.MUSIC, TaskStatus.API_PROCESSING))
        dao.insertTask(task("music-2", TaskType.MUSIC, TaskStatus.API_PROCESSING))
        dao.insertTask(task("search-1", TaskType.DEEP_SEARCH, TaskStatus.API_PROCESSING))
        // The statuses these queries count as unfinished; COMPLETED is not among them.
        val unfinished = listOf(TaskStatus.API_PROCESSING, TaskStatus.API_DONE)

        // Done after all three inserts, so the query below sees music-2 already COMPLETED.
        dao.updateStatus("music-2", TaskStatus.COMPLETED)
        // music-2 is now COMPLETED and search-1 has another type, so only music-1 passes both
        // filters.
        assertEquals(listOf("music-1"), dao.observeUnfinishedTasks(TaskType.MUSIC, unfinished).first().map { it.taskId })

        dao.markNotificationShown("search-1")
        // search-1 is still processing and of the asked type, yet it is left out once its
        // notification is marked shown.
        assertEquals(emptyList<String>(), dao.observeTasksPendingNotification(unfinished, TaskType.DEEP_SEARCH).first().map { it.taskId })
        assertEquals(true, dao.getTaskData("search-1")!!.isNotificationShown)

        // A task created again under the same id replaces the stored one.
        dao.insertTask(task("music-2", TaskType.MUSIC, TaskStatus.API_DONE))
        assertEquals(TaskStatus.API_DONE, dao.getTaskData("music-2")!!.status)
        // An id that was never stored reads back as null rather than throwing.
        assertEquals(null, dao.getTaskData("unknown"))
    }
}
