package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.view.View
import androidx.fragment.app.DialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * The history menu's pin reaches the account's history (ChatInteractor.togglePin -> SyncHistoryManager.setChatPinned):
 * the backend holds the chat pinned, so the next list sync keeps it pinned on the device.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryPinTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aChatPinnedInTheMenuIsPinnedInTheAccountsHistory_andStaysPinnedAfterTheNextSync() {
        val screens = HistoryScreens()
        val chatId = screens.pastChat("What is snow?")
        screens.upload(chatId)
        val chats = screens.koin.get<ChatsLocalDatasource>()
        val remoteId = runBlocking { chats.getChatById(chatId)!!.remoteId }
        val host = screens.open(R.id.historyFragment)
        // Looked up on each call rather than once, so every check reads the view the host holds at
        // that moment.
        val list = { host.requireView().findViewById<View>(R.id.historyList) }
        waitFor { screens.settle(50); screens.texts(list()).isNotEmpty() }

        // findViewById returns the first dots button in the list's tree, which is the row of the
        // only chat.
        list().findViewById<View>(R.id.dots).performClick()
        screens.settle()
        (host.childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<View>(R.id.pinContainer).performClick()
        // Each user's data is read under its own lock, and any user may match because the test
        // does not pick the account. The check compares the primitive's content with the string
        // "true".
        fun pinnedInAccount() = backend.users.values.any { synchronized(it) { it.chats[remoteId]?.get("pinned")?.jsonPrimitive?.content == "true" } }
        waitFor { screens.settle(50); pinnedInAccount() }
        assertTrue(pinnedInAccount())

        // The local flag is awaited first, so the assertion after the sync checks that the sync
        // kept the pin rather than racing the pin's own local write.
        waitFor { runBlocking { chats.getChatById(chatId)!!.isPinned } }
        // getOrThrow fails the test if the list sync returns a failure.
        runBlocking { screens.koin.get<SyncHistoryManager>().syncChatList().getOrThrow() }
        assertTrue(runBlocking { chats.getChatById(chatId)!!.isPinned })
    }
}
