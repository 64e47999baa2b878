package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatFragment
import org.junit.Assert.assertEquals
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * Job 1's past chat: a chat tapped in the history list opens as a history chat with its messages, and a
 * follow-up asked there is answered by the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryChatTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aTappedChatShowsItsMessages_andAnswersAFollowUp() {
        val screens = HistoryScreens()
        screens.pastChat("What is rain?")
        val host = screens.open(R.id.historyFragment)

        val list = host.requireView().findViewById<RecyclerView>(R.id.historyList)
        waitFor { screens.settle(50); screens.texts(list).isNotEmpty() } // the list comes from the database, off the main thread
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.chat_title) != null }.performClick()
        screens.settle()

        assertEquals(R.id.historyChatFragment, host.navController.currentDestination?.id)
        val chat = host.childFragmentManager.primaryNavigationFragment as HistoryChatFragment
        val messages = chat.requireView().findViewById<View>(R.id.chat)
        val past = listOf("What is rain?", screens.answerOf("What is rain?"))
        assertEquals(past, screens.awaitTexts(messages, past))

        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("And snow?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        val continued = past + listOf("And snow?", screens.answerOf("And snow?"))
        assertEquals(continued, screens.awaitTexts(messages, continued))
    }
}
