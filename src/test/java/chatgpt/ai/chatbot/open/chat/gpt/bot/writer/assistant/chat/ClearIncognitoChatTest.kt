package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.ClearIncognitoDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoDeleteTrigger
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import unnamed.ChatMessageUi2
import java.time.Duration

/**
 * The main chat's clear-incognito popup: the view model's popup event opens the confirmation over the chat, and
 * its delete button starts the conversation over (a new chat, no messages).
 */
@RunWith(RobolectricTestRunner::class)
class ClearIncognitoChatTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    private fun idle(times: Int = 1) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }

    @Test
    fun thePopupEventOpensTheConfirmationAndDeleteStartsANewChat() {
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
        val main = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as MainFragment
        val tabs = main.childFragmentManager.findFragmentById(R.id.nHostFragment) as NavHostFragment
        activity.navController.getBackStackEntry(R.id.mainFragment).savedStateHandle["tab_key"] = MainFragmentTab.CHAT
        idle(20)
        val chat = tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        val rows = { chat.viewModel.messagesUi.value.filterIsInstance<ChatMessageUi2>().map { it.text } }
        repeat(100) { if (chat.viewModel.currentChatId.value == null) idle() }
        val firstChatId = chat.viewModel.currentChatId.value
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("What is rain?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        repeat(200) { if (rows().size < 2) idle() }
        assertEquals(2, rows().size)

        chat.viewModel.viewModelScope.launch { chat.viewModel.showIncognitoDeletePopup(IncognitoDeleteTrigger.ManualToggle) }
        idle(10)
        assertEquals(R.id.clearIncognitoDialog, tabs.navController.currentDestination?.id)
        val dialog = tabs.childFragmentManager.fragments.filterIsInstance<ClearIncognitoDialog>().single()
        dialog.requireView().findViewById<View>(R.id.clearButton).performClick()
        repeat(100) { if (chat.viewModel.currentChatId.value == firstChatId || rows().isNotEmpty()) idle() }
        assertNotEquals(firstChatId, chat.viewModel.currentChatId.value)
        assertEquals(emptyList<String>(), rows())
    }
}
