/*
 * Sends a question through the chat view model from startChatApp, with a BackendServer started
 * once for the class, and waits for one completed answer. It then counts the server's stream
 * requests and picks Regenerate on that answer from the long-tap option handler. It waits for a
 * single completed answer with a different id. The checks are a larger id, the same text, exactly
 * one more stream request, and saved messages that are still only the question and one answer.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startChatApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startedChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model.LongTapOption
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model.LongTapOptionState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.BaseMessageUi

/**
 * Regenerate from an answer's long-tap sheet in the main chat: the backend stand-in is asked again and a new answer
 * to the same question takes the old one's place, in the list and in what is saved.
 */
@RunWith(RobolectricTestRunner::class)
class MainChatRegenerateTest {
    /**
     * The server starts when the class loads and is shared by every test in the class.
     */
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun regenerateFromTheLongTapSheetReplacesTheAnswer() {
        val koin = startChatApp()

        val viewModel = koin.startedChatViewModel()
        val chatId = viewModel.currentChatId.value!!
        val answer = "You asked: What is rain?. Here is an answer to it."
        // This is a lambda, so each call re-reads messagesUi and each waitFor check sees the
        // latest rows.
        val answers = { viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>().filter { it.isAnswer } }
        viewModel.onSendClick("What is rain?")
        // The answer's text grows while it streams, so the wait needs singleOrNull, the full text
        // and isCompleted together.
        waitFor(20_000) { answers().singleOrNull()?.let { it.text == answer && it.isCompleted } == true }
        val first = answers().single()
        // Counted before regenerating, so that the check below can require exactly one more stream
        // request.
        val streams = backend.requests.count { it.endsWith("/v4/chats/stream") }

        viewModel.onLongTapOption(LongTapOptionState(first.id, LongTapOption.Regenerate))
        // Together with singleOrNull, a different id means the old row is gone and only the new
        // one remains.
        waitFor(20_000) { answers().singleOrNull()?.let { it.id != first.id && it.isCompleted } == true }
        assertTrue(answers().single().id > first.id)
        assertEquals(answer, answers().single().text)
        assertEquals(streams + 1, backend.requests.count { it.endsWith("/v4/chats/stream") })
        val saved = runBlocking { koin.get<ChatRepository>().getMessages(chatId) }
        // Exactly two saved texts means the old answer was not kept next to the new one.
        assertEquals(listOf("What is rain?", answer), saved.map { it.text })
    }
}
