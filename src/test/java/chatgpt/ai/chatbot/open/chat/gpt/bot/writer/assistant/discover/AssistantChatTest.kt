package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.assistantChatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChatMessageUi2

/**
 * An assistant's chat from the discover home: the assistants' see-all lists them, a free assistant tapped opens its
 * chat, and a question typed there is answered by the backend stand-in, shown and saved in the assistant's chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssistantChatTest {
    @get:Rule
    val app = AppFixture(plainWork = true, user = true) { discoverTestModules() + assistantChatModule }

    @Test
    fun anAssistantTappedOpensItsChat_whereAQuestionIsAnsweredAndSaved() {
        runBlocking { app.koin.get<AuthRepository>().authStateFlow.first() }
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        settleUntil { "See all assistants" in ComposeScreens.texts(root) }
        ComposeScreens.click(root, "See all assistants")
        val recycler = { activity.findViewById<RecyclerView>(R.id.assistants) }
        settleUntil { (recycler()?.adapter?.itemCount ?: 0) >= 3 && recycler().findViewHolderForAdapterPosition(2) != null }
        val cards = (0 until recycler().adapter!!.itemCount).mapNotNull { recycler().findViewHolderForAdapterPosition(it)?.itemView }
        cards.first { it.findViewById<TextView>(R.id.title).text.toString() == "Writer" }.performClick()

        settleUntil { host.childFragmentManager.primaryNavigationFragment is AssistantChatFragment }
        assertEquals(R.id.assistantChatFragment, host.navController.currentDestination?.id)
        val chat = host.childFragmentManager.primaryNavigationFragment as AssistantChatFragment
        settleUntil { chat.chatViewModel.activeSessionId.value != null }
        val sessionId = chat.chatViewModel.activeSessionId.value!!

        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("What is rain?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        val answer = "You asked: What is rain?. Here is an answer to it."
        val rows = { chat.adapter.currentList.filterIsInstance<ChatMessageUi2>().map { it.text } }
        settleUntil { rows() == listOf("What is rain?", answer) }
        assertEquals(listOf("What is rain?", answer), rows())

        // saved in a chat of the assistant's kind
        val chats = app.koin.get<ChatRepository>()
        assertEquals(ChatType.ASSISTANT, runBlocking { chats.getChat(sessionId) }!!.chatType)
        assertEquals(listOf("What is rain?", answer), runBlocking { chats.getMessages(sessionId) }.map { it.text })
    }
}
