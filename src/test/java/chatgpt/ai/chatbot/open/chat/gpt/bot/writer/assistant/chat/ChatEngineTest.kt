package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CreditsLimitReachedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startChatApp
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.ChatJobManager
import unnamed.InputChatOrigin
import unnamed.NormalMessage

/**
 * The chat's engine as the chat screens drive it, in the app's own Koin graph (App) against the backend stand-in:
 * a question sent through the message manager is saved, its answer streams in and is saved; a second question
 * goes to the same chat; regenerate; stop; a backend error marks the question not sent, and retrying it gets the
 * answer.
 */
@RunWith(RobolectricTestRunner::class)
class ChatEngineTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    private lateinit var koin: Koin

    /** The app's own Koin graph, as App starts it; the answers are asked once the app has its user id. */
    @Before
    fun setUp() {
        // The manifest's providers start as on a device (Firebase among them): a delivered answer is counted for the
        // review prompts, whose manager reads the remote config. The message manager starts as the app starts, and
        // the first account state it sees stops any answer then running: the user types once it has (startChatApp).
        koin = startChatApp()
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
    fun questionsAreAnsweredSavedStoppedAndRetried() = runBlocking {
        val interactor = koin.get<MessageManagerInteractor>()
        val repository = koin.get<ChatRepository>()
        val chatId = interactor.getChatSettings(ChatType.CHAT)

        val streamsBefore = backend.requests.count { it.endsWith("/v4/chats/stream") }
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
        assertEquals(3, backend.requests.count { it.endsWith("/v4/chats/stream") } - streamsBefore)

        // Stopped midway (the screen's stop button: ChatViewModel.stopStreaming cancels the chat kind's streams),
        // the answer keeps what came and the backend is told.
        backend.streamEventPauseMillis = 200
        interactor.sendMessage(chatId, NormalMessage("And hail?"), InputChatOrigin(TextInputSource.Keyboard))
        withTimeout(20_000) {
            repository.getChatWithMessagesFlow(chatId).first { state ->
                state?.messages?.lastOrNull()?.let { it.isAnswer && it.text.isNotEmpty() && it.id > messages.last().id } == true
            }
        }
        repository.cancelStreaming(ChatType.CHAT)
        koin.get<ChatJobManager>().jobs[chatId]?.join()
        backend.streamEventPauseMillis = 0
        val stopped = repository.getMessages(chatId).last()
        assertEquals(ChatMessageStatus.Stopped, stopped.chatMessageStatus)
        assertTrue(stopped.text, stopped.text != answerOf("And hail?") && answerOf("And hail?").startsWith(stopped.text))
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("POST /v4/chats/stream/") && it.endsWith("/cancel") })

        // A backend error marks the question not sent; a retry sends its text again (the screen's retry).
        backend.users.values.forEach { it.credits = 0 }
        val failure = ask(interactor, chatId, "second").exceptionOrNull()
        assertTrue(failure.toString(), failure is CreditsLimitReachedException)
        messages = repository.getMessages(chatId)
        assertEquals("second", messages.last().text)
        assertEquals(ChatMessageStatus.Error, messages.last().chatMessageStatus)
        backend.users.values.forEach { it.credits = 5 }
        assertTrue(ask(interactor, chatId, "second").isSuccess)
        messages = repository.getMessages(chatId)
        assertEquals(listOf("second", answerOf("second")), messages.takeLast(2).map { it.text })
        assertEquals(ChatMessageStatus.Completed, messages.last().chatMessageStatus)
    }
}
