/*
 * Runs two incognito flows from a full app launch against a stub backend: the main chat's ghost
 * toggle, and the reset button in a chat the voice assistant made. Each class launches the app,
 * passes onboarding, taps the chat tab and reads state from the ChatFragment's view model. Each
 * idle() advances the main looper, then sleeps so work off the main thread can post its results.
 * Most waits are loops bounded by a count of idle() rounds. The chat id captured before clearing
 * is compared afterwards to tell whether a new chat was started.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.os.Looper
import android.view.View
import android.widget.EditText
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.continueOnboarding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusVoiceAssistantRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.ClearIncognitoDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import unnamed.BaseMessageUi
import java.time.Duration

/**
 * The main chat's ghost toggle (the header's action button, OnGhostToggled): in a new chat it turns incognito on
 * (the chat's incognito start shows); with a question asked, it opens the clear-incognito confirmation, whose
 * delete button starts the conversation over (a new chat, not incognito, no messages). In a chat that is not
 * incognito and has messages, it leaves incognito off.
 */
@RunWith(RobolectricTestRunner::class)
class ClearIncognitoChatTest {
    /**
     * Started once, when the class is initialized, and not read here: the tests need only that the
     * stub backend runs.
     */
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    /**
     * Each round moves the main looper's clock on 100 ms, running what is due, then sleeps 100 ms
     * of real time; idle(10) gives about one second of each.
     */
    private fun idle(times: Int = 1) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }

    /**
     * Types and sends the question, then polls for at most 200 rounds (about 20 s of sleep) until
     * the question and its answer make two rows. Once there are two rows, the remaining rounds do
     * nothing. The final assert turns a timeout into a failure.
     */
    private fun ask(chat: ChatFragment, question: String, rows: () -> List<String>) {
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText(question)
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        repeat(200) { if (rows().size < 2) idle() }
        assertEquals(2, rows().size)
    }

    @Test
    fun theGhostToggleTurnsIncognitoOnAndClearingStartsANewChat() {
        val activity = launchApp().get()
        activity.continueOnboarding()
        val tabs = activity.tabs
        activity.tapTab(MainFragmentTab.CHAT)
        val chat = tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        // Counts only BaseMessageUi rows, by their text, so other kinds of entries in messagesUi
        // do not change the sizes asserted below.
        val rows = { chat.viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>().map { it.text } }
        val ghost = chat.requireView().findViewById<View>(R.id.headerActionButton)
        val incognitoStart = chat.requireView().findViewById<View>(R.id.incognito_starting_state)
        // The chat id must exist before it is captured, since every later check compares against
        // this first id.
        waitFor { idle(); chat.viewModel.currentChatId.value != null }
        val firstChatId = chat.viewModel.currentChatId.value
        assertTrue(ghost.isShown)

        ghost.performClick()
        assertTrue(waitFor { idle(); chat.viewModel.isIncognito.value && incognitoStart.isShown })
        ask(chat, "What is rain?", rows)
        // the question asked, the chat shows in its place
        assertTrue(waitFor { idle(); !incognitoStart.isShown && chat.binding.chat.isShown })

        // the ghost again: the dialog fits the screen, its buttons inside its window
        val openDialog = {
            ghost.performClick()
            waitFor { idle(); tabs.navController.currentDestination?.id == R.id.clearIncognitoDialog }
            assertEquals(R.id.clearIncognitoDialog, tabs.navController.currentDestination?.id)
            tabs.childFragmentManager.fragments.filterIsInstance<ClearIncognitoDialog>().single()
        }
        // Closed means both that no ClearIncognitoDialog remains among the tab's fragments and
        // that the destination is back on the chat.
        val closed = { waitFor { idle(); tabs.childFragmentManager.fragments.none { it is ClearIncognitoDialog } && tabs.navController.currentDestination?.id == R.id.chatFragment } }
        var dialog = openDialog()
        val window = dialog.requireDialog().window!!.decorView
        // Integer arithmetic: for a 1080-px-wide activity window, the dialog must be at least 972
        // px wide.
        assertTrue(window.width >= activity.window.decorView.width * 9 / 10)
        for (id in listOf(R.id.clearButton, R.id.confirmButton)) {
            val button = dialog.requireView().findViewById<View>(id)
            // getLocationInWindow fills x and y relative to the dialog's own window, so each edge
            // is compared with that window's size. A height above zero rules out a collapsed
            // button.
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            assertTrue(button.height > 0 && at[0] + button.width <= window.width && at[1] + button.height <= window.height)
        }
        // Keep chatting closes it: the chat stays, incognito
        dialog.requireView().findViewById<View>(R.id.confirmButton).performClick()
        // Keeping the chat must leave the id, the incognito flag and both rows unchanged.
        assertTrue(closed())
        assertTrue(chat.viewModel.isIncognito.value)
        assertEquals(firstChatId, chat.viewModel.currentChatId.value)
        assertEquals(2, rows().size)
        // Delete closes it and clears the chat
        dialog = openDialog()
        dialog.requireView().findViewById<View>(R.id.clearButton).performClick()
        assertTrue(closed())
        // Idles for at most 100 rounds while the old id or any old row remains, and stops idling
        // once both have changed.
        repeat(100) { if (chat.viewModel.currentChatId.value == firstChatId || rows().isNotEmpty()) idle() }
        assertNotEquals(firstChatId, chat.viewModel.currentChatId.value)
        assertEquals(emptyList<String>(), rows())
        assertFalse(chat.viewModel.isIncognito.value)

        // a chat with messages that is not incognito stays so
        ask(chat, "What is hail?", rows)
        // No waitFor here because the expected state is "unchanged". The fixed ten rounds give the
        // toggle time to act before asserting that it did not.
        ghost.performClick()
        idle(10)
        assertFalse(chat.viewModel.isIncognito.value)
    }
}

/** The main chat made by the voice assistant is incognito: its reset button asks to clear it, and clearing starts a new chat. */
@RunWith(RobolectricTestRunner::class)
class ResetIncognitoChatTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    private fun idle(times: Int = 1) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }

    @Test
    fun resetInAnIncognitoChatWithAMessageAsksToClearIt() {
        val activity = launchApp().get()
        // Blocks the test thread on the repository registered in Koin before onboarding. The wait
        // below then expects the chat tab to open on a chat that is already incognito.
        runBlocking { GlobalContext.get().get<GeniusVoiceAssistantRepository>().getLastActiveChat() }
        activity.continueOnboarding()
        val tabs = activity.tabs
        activity.tapTab(MainFragmentTab.CHAT)
        val chat = tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        val rows = { chat.viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>().map { it.text } }
        waitFor { idle(); chat.viewModel.currentChatId.value != null && chat.viewModel.isIncognito.value }
        val firstChatId = chat.viewModel.currentChatId.value
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("What is rain?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        repeat(200) { if (rows().size < 2) idle() }
        assertEquals(2, rows().size)

        // The reset button leads to the same confirmation dialog as the ghost toggle, and clearing
        // is checked the same way, by a new id and no rows.
        chat.requireView().findViewById<View>(R.id.reset_btn).performClick()
        waitFor { idle(); tabs.navController.currentDestination?.id == R.id.clearIncognitoDialog }
        val dialog = tabs.childFragmentManager.fragments.filterIsInstance<ClearIncognitoDialog>().single()
        dialog.requireView().findViewById<View>(R.id.clearButton).performClick()
        repeat(100) { if (chat.viewModel.currentChatId.value == firstChatId || rows().isNotEmpty()) idle() }
        assertNotEquals(firstChatId, chat.viewModel.currentChatId.value)
        assertEquals(emptyList<String>(), rows())
    }
}
