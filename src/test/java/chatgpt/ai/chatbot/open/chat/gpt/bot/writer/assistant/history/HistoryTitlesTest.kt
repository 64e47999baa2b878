package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.openChat
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatFragment
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import unnamed.BaseMessageUi

/**
 * The chats asked in the chat tab go to the account's history with their questions (the history context each question
 * is sent with), so after a second start the history lists each under its first question; an incognito chat stays out of it.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryTitlesTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    private val screens = HistoryScreens()

    private fun ask(chat: ChatFragment, question: String) {
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText(question)
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        val rows = { chat.viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>().map { it.text } }
        assertTrue(waitFor { screens.settle(100); rows() == listOf(question, screens.answerOf(question)) })
    }

    /** The chat's new chat (its reset button, confirmed): the chat tab goes on in a new chat. */
    private fun newChat(chat: ChatFragment) {
        val asked = chat.viewModel.currentChatId.value
        chat.requireView().findViewById<View>(R.id.reset_btn).performClick()
        screens.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { screens.settle(50); chat.viewModel.currentChatId.value.let { it != null && it != asked } })
    }

    @Test
    fun theChatTabsChatsAreListedUnderTheirFirstQuestions_andAnIncognitoChatIsNotKept() {
        val first = launchApp()
        val (_, chat) = openChat(first)
        ask(chat, "What is the capital of Peru?")
        newChat(chat)
        ask(chat, "How tall is Mount Fuji?")
        // an incognito chat: a new chat, its ghost toggle on
        newChat(chat)
        chat.requireView().findViewById<View>(R.id.headerActionButton).performClick()
        assertTrue(waitFor { screens.settle(50); chat.viewModel.isIncognito.value })
        ask(chat, "What is hail?")
        val kept = backend.users.values.flatMap { user ->
            synchronized(user) { user.chats.values.flatMap { kept -> kept["messages"]!!.jsonArray.map { it.jsonObject["content"]!!.jsonPrimitive.content } } }
        }
        assertTrue("How tall is Mount Fuji?" in kept)
        assertFalse("What is hail?" in kept)

        // the app goes to the background; a second start, its history tab (no chat opened first): the chats are listed
        // under their questions
        first.pause().stop()
        val activity = screens.openHistory()
        val tabs = activity.tabs.navController
        val list = { activity.tabs.requireView().findViewById<RecyclerView>(R.id.historyList) }
        val titles = listOf("How tall is Mount Fuji?", "What is the capital of Peru?")
        assertEquals(titles, screens.awaitTexts(list(), titles))
        assertFalse(screens.texts(list()).toString(), "New chat" in screens.texts(list()))

        for (title in titles) {
            (0 until list().childCount).map { list().getChildAt(it) }.first { it.findViewById<TextView>(R.id.chat_title)?.text == title }.performClick()
            settleUntil { tabs.currentDestination?.id == R.id.historyChatFragment }
            val opened = activity.tabs.childFragmentManager.primaryNavigationFragment as HistoryChatFragment
            val messages = listOf(title, screens.answerOf(title))
            assertEquals(messages, screens.awaitTexts(opened.requireView().findViewById(R.id.chat), messages))
            activity.onBackPressedDispatcher.onBackPressed()
            settleUntil { tabs.currentDestination?.id == R.id.historyFragment }
            screens.awaitTexts(list(), titles)
        }
    }
}
