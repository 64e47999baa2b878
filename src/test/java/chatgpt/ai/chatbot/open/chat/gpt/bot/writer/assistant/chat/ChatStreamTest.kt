package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import unnamed.AnalyticsUserIdProvider
import unnamed.ChatContextEntity
import unnamed.FileStorage
import unnamed.ChatMessage
import unnamed.FunctionData
import unnamed.StreamDone
import unnamed.StreamStarted
import unnamed.TextItem

/** The chat stream as the remote data source reads it: the answer's pieces between its start and end, a backend error as its exception. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ChatStreamTest {
    private lateinit var backend: BackendServer
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        backend = BackendServer.start()
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule)
        }.koin
        // Backend calls carry the analytics user id, which the app gets once at start.
        val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
        repeat(100) { if (ids.getUserId() == null) Thread.sleep(100) }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun ask(text: String) = runBlocking {
        val question = ChatMessage(1, text, false, 0, 1, emptyList(), false, isImageLiked = null, links = emptyList(),
            chatMessageType = ChatMessageType.MainChat, remoteMessageId = "q1", functionScopeStates = emptyList())
        koin.get<ChatRemoteDatasource>()
            .sendQuestion(null, ChatContextEntity(listOf(question)), FunctionData(emptyList(), null), 20, "/v4/chats/stream", FeatureName.COMMON_CHAT)
            .toList()
    }

    @Test
    fun theAnswerStreamsInPiecesBetweenItsStartAndItsEnd() {
        val items = ask("What is rain?")
        assertTrue(items.first() is StreamStarted)
        assertTrue(items.last() is StreamDone)
        val text = items.filterIsInstance<TextItem>().joinToString("") { it.message }
        assertEquals("You asked: What is rain?. Here is an answer to it.", text)
        assertEquals(1, items.filterIsInstance<TextItem>().last().consumedCredits)
    }

    @Test
    fun aBackendErrorInTheStreamEndsItWithItsException() {
        ask("first")
        backend.users.values.single().credits = 0
        val error = runCatching { ask("second") }.exceptionOrNull()
        assertTrue(error.toString(), error is CreditsLimitReachedException)
    }
}
