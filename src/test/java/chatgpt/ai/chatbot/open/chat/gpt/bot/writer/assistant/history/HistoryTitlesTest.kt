package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** The chats of the account's history carry the titles the history gives them. */
@RunWith(RobolectricTestRunner::class)
class HistoryTitlesTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theChatsOfTheAccountsHistoryCarryTheirTitles() {
        val screens = HistoryScreens()
        // two chats of the chat tab (the second after a new chat), gone up to the account's history and synced back
        val first = screens.pastChat("What is rain?")
        runBlocking { screens.koin.get<ChatRepository>().closeChat(first) }
        val second = screens.pastChat("What is snow?")
        screens.upload(first)
        screens.upload(second)
        runBlocking { screens.koin.get<SyncHistoryManager>().syncChatList().getOrThrow() }

        val list = screens.openHistory().tabs.requireView().findViewById<View>(R.id.historyList)
        assertEquals(listOf("What is snow?", "What is rain?"), screens.awaitTexts(list, listOf("What is snow?", "What is rain?")))
    }
}
