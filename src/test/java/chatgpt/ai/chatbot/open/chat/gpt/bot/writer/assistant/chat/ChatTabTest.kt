package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import unnamed.ChatMessageUi2
import java.time.Duration

/**
 * The chat tab from the main screen: the main chat (ChatFragment in chat_graph) opens, a question typed in its
 * input and sent is answered by the backend stand-in, and the answer shows in the chat's list.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTabTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aQuestionTypedInTheChatTabIsAnswered() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startProviders(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        Screen.settle(activity)
        repeat(4) {
            activity.findViewById<Button>(R.id.button).performClick()
            Screen.settle(activity, Duration.ofSeconds(1))
        }
        Screen.settle(activity)
        assertEquals(R.id.mainFragment, activity.navController.currentDestination?.id)
        val main = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as MainFragment
        val tabs = main.childFragmentManager.findFragmentById(R.id.nHostFragment) as NavHostFragment

        activity.navController.getBackStackEntry(R.id.mainFragment).savedStateHandle["tab_key"] = MainFragmentTab.CHAT
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        assertEquals(R.id.chatFragment, tabs.navController.currentDestination?.id)
        val chat = tabs.childFragmentManager.primaryNavigationFragment as ChatFragment

        val answer = "You asked: What is rain?. Here is an answer to it."
        val rows = { chat.viewModel.messagesUi.value.filterIsInstance<ChatMessageUi2>().map { it.text } }
        // The main chat opens once the user is known.
        repeat(100) { if (chat.viewModel.currentChatId.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("What is rain?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        repeat(200) { if (rows() != listOf("What is rain?", answer)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) } }
        assertEquals(listOf("What is rain?", answer), rows())
        Screen.settle(activity)
        assertTrue(Screen.dump(activity), answer in Screen.dump(activity))
    }
}
