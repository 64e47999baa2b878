package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * The history list's refresh (HistoryViewModel.refreshChatHistory, the first commit's, on GeniusHistoryInteractor's list
 * sync): a chat of the account that this device no longer holds is listed again; one deleted in the history is not.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryRefreshTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theRefreshListsTheAccountsChatAgain() {
        val screens = HistoryScreens()
        screens.upload(screens.pastChat("What is rain?"))
        // Past the list sync that follows the account's start (2 s after it).
        screens.settle(3000)
        waitFor { "GET /chat_history/" in backend.requests }
        val host = screens.open(R.id.historyFragment)
        val list = { host.requireView().findViewById<View>(R.id.historyList) }
        waitFor { screens.settle(50); screens.texts(list()).isNotEmpty() }
        val listed = screens.texts(list())
        assertTrue(listed.isNotEmpty())

        // The chat goes from this device only.
        val chats = screens.koin.get<ChatsLocalDatasource>()
        runBlocking { chats.observeHistory().first().forEach { chats.deleteChatById(it.id) } }
        screens.settle()
        waitFor { screens.settle(50); screens.texts(list()).isEmpty() }
        assertEquals(emptyList<String>(), screens.texts(list()))

        val viewModel = (host.childFragmentManager.primaryNavigationFragment as HistoryFragment).viewModel
        viewModel.refreshChatHistory()
        assertEquals(listed, screens.awaitTexts(list(), listed))

        // Deleted in the history, the chat goes from the account too: the next refresh does not bring it back.
        runBlocking { chats.observeHistory().first().forEach { viewModel.launchDeleteHistory(it.id) } }
        waitFor { screens.settle(50); runBlocking { chats.observeHistory().first() }.isEmpty() }
        val syncs = { synchronized(backend.requests) { backend.requests.count { it == "GET /chat_history/" } } }
        val before = syncs()
        viewModel.refreshChatHistory()
        // the refresh's list sync reaches the backend off the main thread; past it, what it would bring back is stored
        waitFor { syncs() > before }
        screens.settle(3000)
        assertEquals(emptyList<String>(), screens.texts(list()))
    }
}
