package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.view.View
import androidx.fragment.app.DialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistorySyncErrorDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.ToHistoryChat

/** Job 3: a history chat whose sync fails shows the sync error dialog, and its retry syncs again. */
@RunWith(RobolectricTestRunner::class)
class HistorySyncErrorTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aFailedSyncShowsTheErrorDialog_andRetrySyncsAgain() {
        val screens = HistoryScreens()
        val chatId = screens.pastChat("What is rain?")
        val remoteId = runBlocking { screens.koin.get<ChatsLocalDatasource>().getChatById(chatId)!!.remoteId }

        // A shared chat that is not on the server (yet): its clone fails.
        val host = screens.open(R.id.historyChatFragment, ToHistoryChat(-1L, remoteId).toBundle())
        val chatScreen = host.childFragmentManager.primaryNavigationFragment!!
        val dialog = chatScreen.childFragmentManager.fragments.filterIsInstance<HistorySyncErrorDialog>().single()
        assertTrue((dialog as DialogFragment).dialog!!.isShowing)

        // Once the chat is on the server, the retry clones it again and brings its messages.
        screens.upload(chatId)
        dialog.requireView().findViewById<View>(R.id.retryButton).performClick()
        repeat(200) { if (backend.requests.none { it.startsWith("GET /chat_history/") && it.length > 20 }) screens.settle(100) }
        assertEquals(2, backend.requests.count { it.endsWith("/shared/$remoteId/clone") })
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET /chat_history/") && it.length > 20 })
        assertTrue(chatScreen.childFragmentManager.fragments.none { it is HistorySyncErrorDialog })
    }
}
