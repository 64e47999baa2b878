package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CreditsLimitReachedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.chatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinRepositoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import unnamed.ChatJobManager
import unnamed.FileStorage
import unnamed.InputChatOrigin
import unnamed.NormalMessage

/**
 * The chat's engine as the chat screens drive it: a question sent through the message manager is saved, its
 * answer streams in from the backend and is saved; a second question goes to the same chat; regenerate; stop; a
 * backend error marks the question not sent, and retrying it gets the answer.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ChatEngineTest {
    private lateinit var backend: BackendServer
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        backend = BackendServer.start()
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(
                testAppModule, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule, authModule,
                workersModule, koinRepositoryModule, imagesModule, chatModule,
            )
        }.koin
        val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
        repeat(100) { if (ids.getUserId() == null) Thread.sleep(100) }
        // The message manager starts as the app starts, and the first account state it sees stops any answer
        // then running: the user types later.
        koin.get<MessageManagerInteractor>()
        runBlocking { koin.get<AuthRepository>().authStateFlow.first() }
        Thread.sleep(500)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun answerOf(question: String) = "You asked: $question. Here is an answer to it."

    /** Sends [text] as typed in the chat and waits for the outcome of its job. */
    private fun ask(interactor: MessageManagerInteractor, chatId: Long, text: String): Result<*> = runBlocking {
        val jobs = koin.get<ChatJobManager>()
        jobs.resultFlowFor(chatId).value = null
        interactor.sendMessage(chatId, NormalMessage(text), InputChatOrigin(TextInputSource.Keyboard))
        withTimeout(20_000) { jobs.resultFlowFor(chatId).filterNotNull().first() }.result
    }

    @Test
    fun questionsAreAnsweredFromTheBackendAndSaved() = runBlocking {
        val interactor = koin.get<MessageManagerInteractor>()
        val repository = koin.get<ChatRepository>()
        val chatId = interactor.getChatSettings(ChatType.CHAT)

        assertTrue(ask(interactor, chatId, "What is rain?").isSuccess)
        var messages = repository.getMessages(chatId)
        assertEquals(listOf("What is rain?", answerOf("What is rain?")), messages.map { it.text })
        assertEquals(listOf(false, true), messages.map { it.isAnswer })
        assertTrue(messages.all { it.chatMessageStatus == ChatMessageStatus.Completed })

        // The second question goes to the same chat, the first exchange with it.
        assertEquals(chatId, interactor.getChatSettings(ChatType.CHAT))
        assertTrue(ask(interactor, chatId, "And snow?").isSuccess)
        messages = repository.getMessages(chatId)
        assertEquals(listOf("What is rain?", answerOf("What is rain?"), "And snow?", answerOf("And snow?")), messages.map { it.text })

        // Regenerating replaces the last answer with a new one to the same question.
        assertTrue(repository.regenerateAnswer(chatId, null).isSuccess)
        messages = repository.getMessages(chatId)
        assertEquals(4, messages.size)
        assertEquals(answerOf("And snow?"), messages.last().text)
        assertTrue(messages.last().id > messages[2].id)
        assertEquals(3, backend.requests.count { it.endsWith("/v4/chats/stream") })
    }

    @Test
    fun aStoppedAnswerKeepsWhatCameAndTheBackendIsTold() = runBlocking {
        val interactor = koin.get<MessageManagerInteractor>()
        val repository = koin.get<ChatRepository>()
        val chatId = interactor.getChatSettings(ChatType.CHAT)
        backend.streamEventPauseMillis = 200
        interactor.sendMessage(chatId, NormalMessage("What is rain?"), InputChatOrigin(TextInputSource.Keyboard))
        withTimeout(20_000) {
            repository.getChatWithMessagesFlow(chatId).first { state -> state?.messages?.lastOrNull()?.let { it.isAnswer && it.text.isNotEmpty() } == true }
        }

        // The screen's stop button (ChatViewModel.stopStreaming) cancels the chat kind's streams.
        repository.cancelStreaming(ChatType.CHAT)
        koin.get<ChatJobManager>().jobs[chatId]?.join()
        val answer = repository.getMessages(chatId).last()
        assertEquals(ChatMessageStatus.Stopped, answer.chatMessageStatus)
        assertTrue(answer.text, answer.text.isNotEmpty() && answer.text != answerOf("What is rain?") && answerOf("What is rain?").startsWith(answer.text))
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("POST /v4/chats/stream/") && it.endsWith("/cancel") })
    }

    @Test
    fun aBackendErrorMarksTheQuestionNotSentAndARetryGetsTheAnswer() = runBlocking {
        val interactor = koin.get<MessageManagerInteractor>()
        val repository = koin.get<ChatRepository>()
        val chatId = interactor.getChatSettings(ChatType.CHAT)
        ask(interactor, chatId, "first")
        backend.users.values.single().credits = 0

        val failure = ask(interactor, chatId, "second").exceptionOrNull()
        assertTrue(failure.toString(), failure is CreditsLimitReachedException)
        var messages = repository.getMessages(chatId)
        assertEquals(listOf("first", answerOf("first"), "second"), messages.map { it.text })
        assertEquals(ChatMessageStatus.Error, messages.last().chatMessageStatus)

        // A retry sends the question's text again (the screen's retry of a message not sent).
        backend.users.values.single().credits = 5
        assertTrue(ask(interactor, chatId, "second").isSuccess)
        messages = repository.getMessages(chatId)
        assertEquals(listOf("second", answerOf("second")), messages.takeLast(2).map { it.text })
        assertEquals(ChatMessageStatus.Completed, messages.last().chatMessageStatus)
    }
}
