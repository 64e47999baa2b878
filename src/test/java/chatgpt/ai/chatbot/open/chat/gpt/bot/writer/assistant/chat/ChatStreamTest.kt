/*
 * Drives the remote chat data source straight against a fresh app fixture per test, which starts a
 * signed-in user and only the datastore, database, analytics and network modules. Each ask sends a
 * one-message context to the stream endpoint and collects the whole flow, so it returns the full
 * list of stream items or throws the error the stream ended with.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.ChatRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.sendQuestion
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CreditsLimitReachedException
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChatContextEntity
import unnamed.ChatMessage
import unnamed.FunctionData
import unnamed.StreamDone
import unnamed.StreamStarted
import unnamed.TextItem
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/** The chat stream as the remote data source reads it: the answer's pieces between its start and end, a backend error as its exception. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ChatStreamTest {
    /**
     * The rule sets up its server and Koin before each test, so the two getters below read them on
     * each use rather than once.
     */
    @get:Rule
    val app = AppFixture(user = true) {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule)
    }
    private val backend get() = app.server
    private val koin get() = app.koin

    private fun ask(text: String) = runBlocking {
        val question = ChatMessage(1, text, false, 0, 1, emptyList(), false, isImageLiked = null, links = emptyList(),
            chatMessageType = ChatMessageType.MainChat, remoteMessageId = "q1", functionScopeStates = emptyList())
        // Collecting with toList blocks in runBlocking until the stream completes; an error thrown
        // into the flow comes out of ask itself.
        koin.get<ChatRemoteDatasource>()
            .sendQuestion(null, ChatContextEntity(listOf(question)), FunctionData(emptyList(), null), 20, "/v4/chats/stream", FeatureName.COMMON_CHAT)
            .toList()
    }

    @Test
    fun theAnswerStreamsInPiecesBetweenItsStartAndItsEnd() {
        val items = ask("What is rain?")
        assertTrue(items.first() is StreamStarted)
        assertTrue(items.last() is StreamDone)
        // Joining every TextItem's piece must give the exact answer text, so no piece may be lost
        // or repeated between start and end.
        val text = items.filterIsInstance<TextItem>().joinToString("") { it.message }
        assertEquals("You asked: What is rain?. Here is an answer to it.", text)
        // The credit count is read from the last text piece, which reports 1 for this answer.
        assertEquals(1, items.filterIsInstance<TextItem>().last().consumedCredits)
    }

    @Test
    fun aBackendErrorInTheStreamEndsItWithItsException() {
        ask("first")
        // The first ask succeeds with the user's credits; single() also checks that the fixture
        // made exactly one user before the credits drop to 0.
        backend.users.values.single().credits = 0
        val error = runCatching { ask("second") }.exceptionOrNull()
        assertTrue(error.toString(), error is CreditsLimitReachedException)
    }
}
