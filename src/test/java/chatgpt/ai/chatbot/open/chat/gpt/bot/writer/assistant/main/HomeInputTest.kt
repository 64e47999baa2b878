package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.main

import android.view.View
import android.widget.EditText
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.continueOnboarding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.ChatMessageUi2

/**
 * The home's input (the discover tab's), from the start: typing shows the send button; a blank input sends nothing;
 * a question sent opens the chat tab, where it is answered, and the tab bar's Discover goes back to the home. The Settings button beside the title opens the settings,
 * the input's voice-mode button the voice chat.
 */
@RunWith(RobolectricTestRunner::class)
class HomeInputTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aQuestionSentFromTheHomeIsAnsweredInTheChatTab_andABlankOneSendsNothing() {
        val activity = launchApp().get()
        activity.continueOnboarding()
        val tabs = activity.tabs
        val home = tabs.childFragmentManager.primaryNavigationFragment!!.requireView()
        val input = home.findViewById<EditText>(R.id.new_input_view)
        val send = home.findViewById<View>(R.id.send_btn)

        input.setText("   ")
        send.performClick()
        Screen.settle(activity, Duration.ofSeconds(1))
        assertFalse(send.isShown)
        assertEquals(R.id.discoverFragment, tabs.navController.currentDestination?.id)

        input.setText("What is rain?")
        // typing shows the send button
        settleUntil { send.isShown }
        assertTrue(send.isShown)
        send.performClick()
        settleUntil { tabs.childFragmentManager.primaryNavigationFragment is ChatFragment }
        assertEquals(R.id.chatFragment, tabs.navController.currentDestination?.id)
        val chat = tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        val rows = { chat.viewModel.messagesUi.value.filterIsInstance<ChatMessageUi2>().map { it.text } }
        val asked = listOf("What is rain?", "You asked: What is rain?. Here is an answer to it.")
        settleUntil { rows() == asked }
        assertEquals(asked, rows())

        // the tab bar's Discover brings the home back
        activity.tapTab(MainFragmentTab.DISCOVER)
        assertEquals(R.id.discoverFragment, tabs.navController.currentDestination?.id)
        assertTrue(tabs.childFragmentManager.primaryNavigationFragment is DiscoverFragment)
    }
}

/** The home's title and input buttons (a class of its own: its App starts again). */
@RunWith(RobolectricTestRunner::class)
class HomeInputButtonsTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theHomesSettingsButtonOpensTheSettings_andItsVoiceModeButtonTheVoiceChat() {
        val activity = launchApp().get()
        activity.continueOnboarding()
        val home = { activity.tabs.childFragmentManager.primaryNavigationFragment!!.requireView() }

        // The voice chat is a screen of the activity's graph (a first one opens its voice sheet over it).
        home().findViewById<View>(R.id.voice_mode).performClick()
        val voiceChat = { runCatching { activity.navController.getBackStackEntry(R.id.voiceChatFragment) }.isSuccess }
        settleUntil(voiceChat)
        assertTrue(voiceChat())
        repeat(3) {
            if (activity.navController.currentDestination?.id != R.id.mainFragment) activity.onBackPressedDispatcher.onBackPressed()
            Screen.settle(activity, Duration.ofSeconds(1))
        }
        assertEquals(R.id.discoverFragment, activity.tabs.navController.currentDestination?.id)

        home().findViewById<View>(R.id.settings_button).performClick()
        settleUntil { activity.navController.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination?.id)
    }
}
