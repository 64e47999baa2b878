/*
 * Runs PromoteAllTasksWorker directly instead of through an app start. runPromotion builds a
 * one-time request tagged PROMOTE_TASKS that needs a connected network, enqueues it as unique work
 * with REPLACE, and runs it. A deep-search request first gives a task that the backend has not
 * promoted. A run then succeeds, the task is promoted and the backend logs POST /task/promote.
 * With the server stopped, a second run ends ENQUEUED.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChatApiService

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class PromoteAllTasksWorkerTest {
    @get:Rule
    val app = AppFixture(work = true, user = true) {
        listOf(appScope, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule, authModule, workersModule)
    }

    /** The promotion as MainActivityViewModel's model selector enqueues it for a subscriber; its end state. */
    private fun runPromotion(): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(PromoteAllTasksWorker::class.java).addTag("PROMOTE_TASKS")
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED)).build()
        // REPLACE swaps out any earlier request under the name, so the second run is not blocked
        // by the first one's work. result.get() waits until the enqueue is recorded before runWork
        // looks up the request.
        app.workManager.enqueueUniqueWork("PromoteAllTasksWorker", ExistingWorkPolicy.REPLACE, request).result.get()
        return app.runWork(request.id)
    }

    @Test
    fun theUsersRunningTasksArePromotedAndOfflineTheWorkRetries() = runBlocking {
        // a deep search asked in a chat runs as a task of this user at the backend
        val body = """{"messages":[{"role":"user","content":"Rain in Spain"}],"funcScopes":["deep_search"]}"""
        val lines = app.koin.get<ChatApiService>().fetchChatAnswer(body, "/v4/chats/stream", FeatureName.COMMON_CHAT).toList()
        val taskId = Regex("\"taskId\":\"([^\"]+)\"").find(lines.joinToString("\n"))!!.groupValues[1]
        // This is the precondition: without it, the promoted flag checked later could not show
        // that the worker acted.
        assertFalse(app.server.tasks[taskId]!!.promoted)

        assertEquals(WorkInfo.State.SUCCEEDED, runPromotion())
        assertTrue(app.server.tasks[taskId]!!.promoted)
        assertTrue("POST /task/promote" in app.server.requests)

        app.server.stop()
        // A fresh request is enqueued. Its call fails against the stopped server, and the work is
        // left ENQUEUED to retry.
        assertEquals(WorkInfo.State.ENQUEUED, runPromotion())
    }
}
