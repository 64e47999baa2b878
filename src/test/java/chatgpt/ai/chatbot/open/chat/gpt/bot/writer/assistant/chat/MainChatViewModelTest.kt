package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startChatApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startedChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.BaseMessageUi

/**
 * The main chat's view model as App's Koin graph makes it for the chat screen: started, it opens the main chat;
 * a question sent from the input is answered by the backend stand-in, and the answer shows in the list rows and is
 * saved; a second question goes to the same chat; stopped, an answer keeps what came; a backend error shows the
 * question not sent, and sent again it is answered.
 */
@RunWith(RobolectricTestRunner::class)
class MainChatViewModelTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    private fun answerOf(question: String) = "You asked: $question. Here is an answer to it."

    @Test
    fun aQuestionSentFromTheInputIsAnsweredShownAndSaved() {
        val koin = startChatApp()

        val viewModel = koin.startedChatViewModel()
        val chatId = viewModel.currentChatId.value!!
        val rows = { viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>().map { it.text } }

        viewModel.onSendClick("What is rain?")
        waitFor(20_000) { rows() == listOf("What is rain?", answerOf("What is rain?")) }
        assertEquals(listOf("What is rain?", answerOf("What is rain?")), rows())

        viewModel.onSendClick("And snow?")
        val all = listOf("What is rain?", answerOf("What is rain?"), "And snow?", answerOf("And snow?"))
        waitFor(20_000) { rows() == all }
        assertEquals(all, rows())
        assertEquals(chatId, viewModel.currentChatId.value)
        // the rows show the answer as it streams; its saved status is set at the stream's end
        val stored = { runBlocking { koin.get<ChatRepository>().getMessages(chatId) } }
        waitFor(20_000) { stored().all { it.chatMessageStatus == ChatMessageStatus.Completed } }
        val saved = stored()
        assertEquals(all, saved.map { it.text })
        assertEquals(true, saved.all { it.chatMessageStatus == ChatMessageStatus.Completed })

        // The stop button: the answer keeps what came, and its row shows it stopped.
        backend.streamEventPauseMillis = 200
        viewModel.onSendClick("And hail?")
        val last = { viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>().lastOrNull() }
        waitFor(20_000) { last()?.let { it.isAnswer && it.text.isNotEmpty() && rows().size == 6 } == true }
        viewModel.stopStreaming()
        waitFor(20_000) { last()?.isStopped == true }
        backend.streamEventPauseMillis = 0
        assertTrue(last()!!.isStopped)
        assertTrue(last()!!.text, answerOf("And hail?").startsWith(last()!!.text) && last()!!.text != answerOf("And hail?"))

        // A backend error shows the question not sent; sent again, it is answered.
        backend.users.values.forEach { it.credits = 0 }
        viewModel.onSendClick("second")
        waitFor(20_000) { last()?.let { it.text == "second" && it.isNotSent } == true }
        assertTrue(last()!!.isNotSent)
        backend.users.values.forEach { it.credits = 5 }
        viewModel.onSendClick("second")
        waitFor(20_000) { last()?.text == answerOf("second") && last()!!.isCompleted }
        assertEquals(listOf("second", answerOf("second")), rows().takeLast(2))
    }
}
