package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.TaskDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.TaskDb

/** Background tasks kept in the database: their status as the backend reports it, and the notification flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskDaoTest {
    private val koin = startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()); modules(koinDatabaseModule) }.koin

    @After
    fun tearDown() {
        koin.get<GeniusDatabase>().close()
        stopKoin()
    }

    private fun task(id: String, type: TaskType, status: TaskStatus) = TaskDb(id, status, type, "title $id", null, false, 5L, false)

    @Test
    fun unfinishedAndPendingNotificationTasksFollowTheirStatus() = runBlocking {
        val dao = koin.get<TaskDao>()
        dao.insertTask(task("music-1", TaskType.MUSIC, TaskStatus.API_PROCESSING))
        dao.insertTask(task("music-2", TaskType.MUSIC, TaskStatus.API_PROCESSING))
        dao.insertTask(task("search-1", TaskType.DEEP_SEARCH, TaskStatus.API_PROCESSING))
        val unfinished = listOf(TaskStatus.API_PROCESSING, TaskStatus.API_DONE)

        dao.updateStatus("music-2", TaskStatus.COMPLETED)
        assertEquals(listOf("music-1"), dao.observeUnfinishedTasks(TaskType.MUSIC, unfinished).first().map { it.taskId })

        dao.markNotificationShown("search-1")
        assertEquals(emptyList<String>(), dao.observeTasksPendingNotification(unfinished, TaskType.DEEP_SEARCH).first().map { it.taskId })
        assertEquals(true, dao.getTaskData("search-1")!!.isNotificationShown)

        // A task created again under the same id replaces the stored one.
        dao.insertTask(task("music-2", TaskType.MUSIC, TaskStatus.API_DONE))
        assertEquals(TaskStatus.API_DONE, dao.getTaskData("music-2")!!.status)
        assertEquals(null, dao.getTaskData("unknown"))
    }
}
