/*
 * Puts a past chat into history through HistoryScreens against a stub backend. It then starts the
 * app again with a `history` link carrying that chat's local id, and waits until the tabs' nested
 * nav controller shows the history chat. The chat's sessionId argument must equal the id, and the
 * chat view must show the question followed by the stub's answer.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.deeplink

import android.content.Intent
import android.net.Uri
import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history.HistoryScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * The `history` deep link with a chat's id from the start: the main screen opens the history tab, whose view model
 * reads the link (a HistoryLocked) and opens that chat of the history with its messages.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryDeepLinkTest {
    companion object {
        /**
         * Kept in the companion so one stub backend serves the class; the field is never read, and
         * only its start matters.
         */
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theHistoryLinkOpensThatChatWithItsMessages() {
        val screens = HistoryScreens()
        // pastChat returns the local chat id, which goes into the link's id and comes back as the
        // sessionId argument.
        val chatId = screens.pastChat("What is rain?")
        // Written to the store before the app starts again, so the new start already finds the
        // banner closed.
        runBlocking { screens.koin.get<OnboardingLocalDataSource>().setOnBoardingBannerClosed() }

        val activity = startAgain(Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=history&id=$chatId")))
        // runCatching turns reads made before the tabs' nav host exists, which throw, into null,
        // so they count as not there yet.
        settleUntil { runCatching { activity.tabs.navController.currentDestination?.id }.getOrNull() == R.id.historyChatFragment }

        assertEquals(chatId, activity.tabs.navController.currentBackStackEntry!!.arguments?.getLong("sessionId"))
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as HistoryChatFragment
        val past = listOf("What is rain?", screens.answerOf("What is rain?"))
        // awaitTexts waits on the chat view for the expected texts; the result must be both
        // messages, question first.
        assertEquals(past, screens.awaitTexts(chat.requireView().findViewById<View>(R.id.chat), past))
    }
}
