package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.deeplink

import android.content.Intent
import android.net.Uri
import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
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
import unnamed.NoDestination

/**
 * The `shared_chat` deep link from the start: the main screen opens the history tab, whose view model reads the
 * pending link (HistoryViewModel.initDeepLinks) and opens the history chat with the shared chat's id; the chat
 * is cloned into the account and shows its messages. The link is handled once.
 */
@RunWith(RobolectricTestRunner::class)
class SharedChatDeepLinkTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theSharedChatLinkOpensTheSharedChatWithItsMessages() {
        // A chat kept in the account's history, whose link names its remote id.
        val screens = HistoryScreens()
        val chatId = screens.pastChat("What is rain?")
        screens.upload(chatId)
        val remoteId = runBlocking { screens.koin.get<ChatsLocalDatasource>().getChatById(chatId)!!.remoteId }
        // The history's list sync that follows the account's start (2 s after it) has run: it rewrites the stored chats.
        screens.settle(3000)

        // A user who has been through the onboarding and closed its banner.
        runBlocking { screens.koin.get<OnboardingLocalDataSource>().setOnBoardingBannerClosed() }
        val activity = startAgain(Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=shared_chat&id=$remoteId")))
        settleUntil { runCatching { activity.tabs.navController.currentDestination?.id }.getOrNull() == R.id.historyChatFragment }

        val entry = activity.tabs.navController.currentBackStackEntry!!
        assertEquals(R.id.historyChatFragment, entry.destination.id)
        assertEquals("$remoteId", entry.arguments?.getString("sharedChatId"))
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as HistoryChatFragment
        val past = listOf("What is rain?", screens.answerOf("What is rain?"))
        assertEquals(past, screens.awaitTexts(chat.requireView().findViewById<View>(R.id.chat), past))
        // Past the list sync's 2 s window after the second start's writes of the account's store: the messages stay.
        screens.settle(3000)
        assertEquals(past, screens.texts(chat.requireView().findViewById<View>(R.id.chat)).filter { it in past })
        assertEquals(NoDestination, screens.koin.get<DeepLinkRepository>().state.value)
    }
}
