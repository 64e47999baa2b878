package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** Job 1's end: a past chat opened from the history tab shows its messages, and a new question in it is answered there. */
@RunWith(RobolectricTestRunner::class)
class HistoryChatTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aPastChatOpensWithItsMessages_andContinues() {
        val screens = HistoryScreens()
        val chatId = screens.pastChat("What is rain?")
        val host = screens.open(R.id.historyFragment)

        val list = host.requireView().findViewById<RecyclerView>(R.id.historyList)
        screens.texts(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.chat_title) != null }.performClick()
        screens.settle()

        assertEquals(R.id.historyChatFragment, host.navController.currentDestination?.id)
        val chat = host.requireView().findViewById<View>(R.id.chat)
        val first = listOf("What is rain?", screens.answerOf("What is rain?"))
        assertEquals(first, screens.awaitTexts(chat, first))

        host.requireView().findViewById<EditText>(R.id.new_input_view).setText("And snow?")
        host.requireView().findViewById<View>(R.id.send_btn).performClick()
        val all = first + listOf("And snow?", screens.answerOf("And snow?"))
        assertEquals(all, screens.awaitTexts(chat, all))
        assertEquals(all, runBlocking { screens.koin.get<ChatRepository>().getMessages(chatId) }.map { it.text })
    }
}
