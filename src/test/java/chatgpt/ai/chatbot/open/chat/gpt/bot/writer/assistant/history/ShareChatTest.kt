package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.SharedChatId

/**
 * Job 2's share: the history menu's share opens the share sheet with the backend's link to the chat, and that
 * link (my/chats/shared/{id}) opens the chat, cloned into the account, with its messages.
 */
@RunWith(RobolectricTestRunner::class)
class ShareChatTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theMenuSharesTheChatsLink_andTheLinkOpensTheChat() {
        val screens = HistoryScreens()
        val chatId = screens.pastChat("What is rain?")
        // The chat kept only on the device goes to the account's history, as the import worker does.
        screens.upload(chatId)
        val remoteId = runBlocking { screens.koin.get<ChatsLocalDatasource>().getChatById(chatId)!!.remoteId }
        val host = screens.open(R.id.historyFragment)

        val list = host.requireView().findViewById<RecyclerView>(R.id.historyList)
        waitFor { screens.settle(50); screens.texts(list).isNotEmpty() } // the list comes from the database, off the main thread
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.chat_title) != null }
            .findViewById<View>(R.id.dots).performClick()
        screens.settle()
        (host.childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<View>(R.id.shareContainer).performClick()
        screens.settle(1800)
        // the link comes from the backend
        waitFor {
            screens.settle(50)
            runCatching { (host.childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<TextView>(R.id.copyText).text.endsWith("/my/chats/shared/$remoteId") }.getOrDefault(false)
        }

        assertEquals(R.id.shareChatDialogFragment, host.navController.currentDestination?.id)
        val sheet = (host.childFragmentManager.fragments.last() as DialogFragment).requireView()
        val link = sheet.findViewById<TextView>(R.id.copyText).text.toString()
        assertTrue(link, link.endsWith("/my/chats/shared/$remoteId"))
        assertTrue(sheet.findViewById<View>(R.id.shareButton).isEnabled)

        // The link leads to the shared chat.
        val links = screens.koin.get<DeepLinkRepository>()
        runBlocking { withTimeout(10_000) { links.setDeepLink(link); links.deepLinkJob?.join() } }
        val destination = links.state.value as SharedChatId
        assertEquals(remoteId.toString(), destination.remoteChatId.toString())
    }
}
