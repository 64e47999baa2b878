/*
 * Opens a music chat from the history list and uses its menu sheet to pin it and then delete it.
 * HistoryScreens supplies Koin and the hosted navigation. A chat is written straight to the local
 * datasource, the history screen is opened and the chat's row is tapped. The local menu() helper
 * reopens the sheet before each action. The test then polls the datasource, the latest toast and
 * the current destination until they agree.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.voice

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history.HistoryScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer

/** The music chat opened from the history: its menu (the history's chat menu) pins the stored chat, and deletes it once confirmed. */
@RunWith(RobolectricTestRunner::class)
class MusicChatMenuTest {
    companion object {
        /**
         * Held in the companion, so it is started once when the class is first used and shared by
         * its test rather than tied to a test instance.
         */
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theMusicChatsMenuPinsTheChat_andDeletesItAfterItsConfirmation() {
        val screens = HistoryScreens()
        val chats = screens.koin.get<ChatsLocalDatasource>()
        // appearInInHistoryById is called on the new id so the chat is listed in the history,
        // which the row tap below relies on.
        val chatId = runBlocking { chats.createNewChat(ChatType.MUSIC, isIncognitoMode = false, chatName = "Jazz by the sea").also { chats.appearInInHistoryById(it) } }
        val host = screens.open(R.id.historyFragment)
        // The music chat tapped in the history list opens its own screen.
        val list = host.requireView().findViewById<RecyclerView>(R.id.historyList)
        // settle(50) runs between checks until the list shows any text.
        waitFor { screens.settle(50); screens.texts(list).isNotEmpty() } // the list comes from the database, off the main thread
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.chat_title) != null }.performClick()
        screens.settle()
        assertEquals(R.id.music_chat_fragment, host.navController.currentDestination?.id)
        // Taps the activity's menu icon, settles, and returns the view of the last fragment in the
        // host's child manager; that fragment must be the sheet just shown, or the DialogFragment
        // cast fails.
        fun menu(): View {
            host.requireActivity().findViewById<View>(R.id.menuIcon).performClick()
            screens.settle()
            return (host.childFragmentManager.fragments.last() as DialogFragment).requireView()
        }

        // A music chat's menu: pin and delete only.
        var sheet = menu()
        // The booleans are compared position by position with the expected list: settings, share
        // and report hidden, pin and delete shown.
        val shown = listOf(R.id.settingsContainer, R.id.pinContainer, R.id.shareContainer, R.id.reportContainer, R.id.deleteContainer)
            .map { sheet.findViewById<View>(it).visibility == View.VISIBLE }
        assertEquals(listOf(false, true, false, false, true), shown)
        assertEquals("Pin", sheet.findViewById<TextView>(R.id.pinTitle).text.toString())
        sheet.findViewById<View>(R.id.pinContainer).performClick()
        screens.settle()
        // Both the stored pin flag and the toast must show the pin before the wait ends, with
        // settle(50) between checks.
        waitFor { screens.settle(50); runBlocking { chats.getChatById(chatId)!!.isPinned } && ShadowToast.getTextOfLatestToast() == "Chat pinned" }
        assertTrue(runBlocking { chats.getChatById(chatId)!!.isPinned })
        assertEquals("Chat pinned", ShadowToast.getTextOfLatestToast())
        // Pinning leaves the user on the music chat.
        assertEquals(R.id.music_chat_fragment, host.navController.currentDestination?.id)

        sheet = menu()
        // The same menu now titles the pin action Unpin, so it follows the chat's pinned state.
        assertEquals("Unpin", sheet.findViewById<TextView>(R.id.pinTitle).text.toString())
        sheet.findViewById<View>(R.id.deleteContainer).performClick()
        screens.settle()
        // Delete first navigates to a confirmation destination; nothing is removed until that
        // dialog's delete button is tapped.
        assertEquals(R.id.confirmDeleteDialog, host.navController.currentDestination?.id)
        (host.childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<View>(R.id.deleteButton).performClick()
        // The account's copy goes first (a call to the backend stand-in), then the stored chat.
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor { runBlocking { chats.getChatById(chatId) } == null }
        screens.settle()
        // Waits for both the removal and the return to history, since the chat can be gone before
        // navigation has finished.
        waitFor { screens.settle(50); runBlocking { chats.getChatById(chatId) } == null && host.navController.currentDestination?.id == R.id.historyFragment }

        assertNull(runBlocking { chats.getChatById(chatId) })
        assertEquals(R.id.historyFragment, host.navController.currentDestination?.id)
    }
}
