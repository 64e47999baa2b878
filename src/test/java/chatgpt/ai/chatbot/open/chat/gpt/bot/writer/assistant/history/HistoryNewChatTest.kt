/*
 * Checks that the history tab's new-chat button leaves the history for the chat tab with a fresh,
 * empty chat, and that tapping History in the tab bar returns to the list. One past chat is built
 * first so that the new chat's id can be told apart from it. The test then opens the main screen
 * at the history, clicks the button and waits for the chat fragment's view model to hold a
 * different id. Finally it checks that no message text is shown.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.BaseMessageUi

/** The history's "+" opens a new chat in the chat tab; the tab bar's History then goes back to the history. */
@RunWith(RobolectricTestRunner::class)
class HistoryNewChatTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theHistorysPlusOpensANewChatInTheChatTab() {
        val screens = HistoryScreens()
        val asked = screens.pastChat("What is rain?")
        val activity = screens.openHistory()
        activity.tabs.requireView().findViewById<View>(R.id.newChatButton).performClick()
        settleUntil { activity.tabs.navController.currentDestination?.id == R.id.chatFragment }
        assertEquals(R.id.chatFragment, activity.tabs.navController.currentDestination?.id)
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        // Each pass settles 50 ms. The id is null until the view model assigns one, and requiring
        // it to differ from the asked chat rejects the case where the chat tab still shows the
        // past chat.
        waitFor { screens.settle(50); chat.viewModel.currentChatId.value.let { it != null && it != asked } }
        assertNotEquals(asked, chat.viewModel.currentChatId.value)
        // Only BaseMessageUi items are kept, so other kinds of list items do not count; an empty
        // list of texts means the new chat holds no messages.
        assertEquals(emptyList<String>(), chat.viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>().map { it.text })

        // the tab bar's History goes back to the history
        activity.tapTab(MainFragmentTab.HISTORY)
        assertEquals(R.id.historyFragment, activity.tabs.navController.currentDestination?.id)
    }
}
