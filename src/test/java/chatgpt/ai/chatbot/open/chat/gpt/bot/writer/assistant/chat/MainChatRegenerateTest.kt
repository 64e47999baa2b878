package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model.LongTapOption
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model.LongTapOptionState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import unnamed.AnalyticsUserIdProvider
import unnamed.ChatMessageUi2
import unnamed.FileStorage

/**
 * Regenerate from an answer's long-tap sheet in the main chat: the backend stand-in is asked again and a new answer
 * to the same question takes the old one's place, in the list and in what is saved.
 */
@RunWith(RobolectricTestRunner::class)
class MainChatRegenerateTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    private fun waitFor(timeoutMillis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    @Test
    fun regenerateFromTheLongTapSheetReplacesTheAnswer() {
        startProviders(ApplicationProvider.getApplicationContext<Application>())
        val koin = GlobalContext.get()
        val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
        repeat(100) { if (ids.getUserId() == null) Thread.sleep(100) }
        koin.get<MessageManagerInteractor>()
        runBlocking { koin.get<AuthRepository>().authStateFlow.first() }
        Thread.sleep(1500)

        val viewModel = koin.get<ChatViewModel> { parametersOf(SavedStateHandle()) }
        viewModel.onStart()
        viewModel.startObserving()
        waitFor { viewModel.currentChatId.value != null }
        val chatId = viewModel.currentChatId.value!!
        val answer = "You asked: What is rain?. Here is an answer to it."
        val answers = { viewModel.messagesUi.value.filterIsInstance<ChatMessageUi2>().filter { it.isAnswer } }
        viewModel.onSendClick("What is rain?")
        waitFor { answers().singleOrNull()?.let { it.text == answer && it.isCompleted } == true }
        val first = answers().single()
        val streams = backend.requests.count { it.endsWith("/v4/chats/stream") }

        viewModel.onLongTapOption(LongTapOptionState(first.id, LongTapOption.Regenerate))
        waitFor { answers().singleOrNull()?.let { it.id != first.id && it.isCompleted } == true }
        assertTrue(answers().single().id > first.id)
        assertEquals(answer, answers().single().text)
        assertEquals(streams + 1, backend.requests.count { it.endsWith("/v4/chats/stream") })
        val saved = runBlocking { koin.get<ChatRepository>().getMessages(chatId) }
        assertEquals(listOf("What is rain?", answer), saved.map { it.text })
    }
}
