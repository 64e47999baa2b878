/*
 * Tests the chat stream and the file upload against the in-process backend, with the fixture's
 * user flag set. fetchChatAnswer returns a flow of raw event-stream lines. The tests collect it
 * whole with toList and match lines by prefix and content. Credits are read and set directly on
 * the backend's single user, so both the cost of a question and the no-credit error can be checked
 * without further calls.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.attach.AttachFileRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChatApiService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

// App does not compile yet: the test starts Koin with the modules the job uses.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ChatBackendTest {
    @get:Rule
    val app = AppFixture(user = true) {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule)
    }
    private val backend get() = app.server
    private val koin get() = app.koin

    @Test
    fun aQuestionIsAnsweredAsAnEventStreamAndCostsACredit() = runBlocking {
        // A minimal request body with one user message. The answer line checked below must carry
        // the question's text "rain?".
        val body = """{"messages":[{"role":"user","content":"What is rain?"}]}"""
        val lines = koin.get<ChatApiService>().fetchChatAnswer(body, "/v4/chats/stream", FeatureName.COMMON_CHAT).toList()
        // The first line is passed as the message, so a failure shows what the stream began with.
        assertTrue(lines.first(), lines.first() == "event: stream_started")
        assertTrue(lines.any { it.startsWith("data: {\"choices\"") && it.contains("rain?") })
        assertEquals("data: [DONE]", lines.last())
        // If one credit is charged per question, 9 left means the fixture's user started with 10.
        assertEquals(9, backend.users.values.single().credits)
    }

    @Test
    fun withoutCreditsTheStreamCarriesTheBackendError() = runBlocking {
        val service = koin.get<ChatApiService>()
        // Runs one question first and discards its lines. It leaves the backend with exactly one
        // user, which the next line needs for single().
        service.fetchChatAnswer("""{"messages":[]}""", "/v4/chats/stream", FeatureName.COMMON_CHAT).toList()
        backend.users.values.single().credits = 0
        val lines = service.fetchChatAnswer("""{"messages":[]}""", "/v4/chats/stream", FeatureName.COMMON_CHAT).toList()
        // With 0 credits the stream must hold exactly one line, the backend's error JSON with a
        // "code" field. single() fails on any other count.
        assertTrue(lines.single(), lines.single().contains("\"code\""))
    }

    @Test
    fun anAttachedFileIsUploadedAndGetsItsId() = runBlocking {
        val file = java.io.File.createTempFile("notes", ".txt").apply { writeText("my notes") }
        // The !! fails if no id comes back. getValue below throws if the backend holds no file
        // under that id.
        val fileId = koin.get<AttachFileRemoteDatasource>().getFileId(file.path, FeatureName.COMMON_CHAT)!!
        assertEquals("my notes", String(backend.files.getValue(fileId)))
    }
}
