/*
 * Checks how WebSearchMessageUiMapper turns a stored question and answer into the history chat's
 * rows, using hand-built ChatRecord and ChatMessage values instead of database reads. The same
 * pair is mapped twice: first in a WEB_OWL chat with the answer PartlyCompleted, then in a
 * WEB_SEARCH chat with it Completed. The row count, the answer's links and its regenerate and
 * follow-up chips are compared across the two runs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.model.WebSearchMessageUiMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChatLinkDb
import unnamed.ChatMessage
import unnamed.ChatRecord
import unnamed.ContinueButton
import unnamed.MessageUi
import unnamed.RenderedData

// A stored web-search chat as the history chat shows it: the answer's sources row and the continue button.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class WebSearchMessageUiMapperTest {
    /**
     * Koin gets the app scope plus the datastore, network and workers modules, with no backend;
     * the mapper's first dependency is taken from this graph.
     */
    @get:Rule
    val app = AppFixture(backend = false) { listOf(appScope, koinDatastoreModule, networkModule, workersModule) }

    /**
     * The id also serves as createdAt and the remote id suffix, so a lower id sorts earlier.
     * isWebSearchWasUsed is true only when links are given, and every message belongs to chat 7.
     */
    private fun message(id: Long, isAnswer: Boolean, status: ChatMessageStatus, links: List<Any> = emptyList()) = ChatMessage(
        id = id, text = "text $id", isAnswer = isAnswer, createdAt = id, chatId = 7, attachments = emptyList(),
        isContextMessage = false, isImageLiked = null, isWebSearchWasUsed = links.isNotEmpty(), links = links,
        chatMessageType = ChatMessageType.MainChat, chatMessageStatus = status, remoteMessageId = "r$id", functionScopeStates = emptyList(),
    )

    /**
     * Positional fields: id 7 matches the messages' chatId, only the type varies, and
     * ChatLoadingState.None means nothing is loading.
     */
    private fun chat(type: ChatType) = ChatRecord(
        7, false, type, 0, 0, false, null, null, null, null, null, null, "t", "remote", null, ChatSource.LocalStorage,
        ChatLoadingState.None, null, null, false, null,
    )

    @Test
    fun anAnswerShowsItsSourcesAndACutAnswerEndsWithContinue() = runBlocking {
        val mapper = WebSearchMessageUiMapper(app.koin.get(), MapParallelProcessor())
        // The URL is the only part of this link that the assertions read back from the answer row.
        val source = ChatLinkDb("l1", 2, "https://example.org/a", "A", "")
        // Question first, then answer, so rows[0] is the question and rows[1] the answer.
        val messages = listOf(message(1, false, ChatMessageStatus.Completed), message(2, true, ChatMessageStatus.PartlyCompleted, listOf(source)))

        // The renderer returns an empty RenderedData, so rendered text plays no part in the
        // checks.
        val rows = mapper.toWebSearchMessagesUi(chat(ChatType.WEB_OWL), messages) { _, _ -> RenderedData() }

        val answer = rows[1] as MessageUi
        assertEquals(listOf("https://example.org/a"), answer.links)
        assertTrue(answer.isWebSearchWasUsed)
        // Only regenerate and follow-up chips are kept before comparing, so other chips do not
        // affect the check, but these two must appear in this order.
        assertEquals(listOf(ViewAction.REGENERATE, ViewAction.FOLLOW_UP), answer.chipActions.map { it.type }.filter { it == ViewAction.REGENERATE || it == ViewAction.FOLLOW_UP })
        // the answer stopped part way: the list ends with the continue button
        assertEquals(3, rows.size)
        // The three rows are the question, the answer and this button.
        assertTrue(rows.last() is ContinueButton)

        // a finished answer of a web-search chat: no continue button, follow-up only
        val done = mapper.toWebSearchMessagesUi(chat(ChatType.WEB_SEARCH), messages.dropLast(1) + message(2, true, ChatMessageStatus.Completed, listOf(source))) { _, _ -> RenderedData() }
        // Same question, answer now Completed: the rows are only the question and the answer.
        assertEquals(2, done.size)
        assertEquals(listOf("https://example.org/a"), (done[1] as MessageUi).links)
        // Unlike the WEB_OWL answer above, this answer offers no regenerate chip.
        assertTrue((done[1] as MessageUi).chipActions.none { it.type == ViewAction.REGENERATE })
    }
}
