package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.content.Intent
import android.net.Uri
import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistorySyncErrorDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * A history sync that fails: the shared-chat link names a chat the server does not hold, so its clone is refused
 * and the history chat shows the sync error dialog; once the chat is in the account's history, retry syncs again.
 */
@RunWith(RobolectricTestRunner::class)
class HistorySyncErrorTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aRefusedCloneShowsTheSyncErrorDialog_andRetryOpensTheChatOnceTheServerHoldsIt() {
        // A chat kept on the device only: the server, which kept it as it was asked, no longer holds it.
        val screens = HistoryScreens()
        val chatId = screens.pastChat("Why is the sky blue?")
        val remoteId = runBlocking { screens.koin.get<ChatsLocalDatasource>().getChatById(chatId)!!.remoteId }
        backend.users.values.forEach { synchronized(it) { it.chats.remove(remoteId) } }
        screens.settle(3000)

        runBlocking { screens.koin.get<OnboardingLocalDataSource>().setOnBoardingBannerClosed() }
        val activity = startAgain(Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=shared_chat&id=$remoteId")))
        settleUntil { runCatching { activity.tabs.navController.currentDestination?.id }.getOrNull() == R.id.historyChatFragment }
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as HistoryChatFragment
        fun errorDialog() = chat.childFragmentManager.fragments.filterIsInstance<HistorySyncErrorDialog>().singleOrNull()
        settleUntil { errorDialog() != null }

        screens.upload(chatId)
        errorDialog()!!.requireView().findViewById<View>(R.id.retryButton).performClick()
        val past = listOf("Why is the sky blue?", screens.answerOf("Why is the sky blue?"))
        assertEquals(past, screens.awaitTexts(chat.requireView().findViewById<View>(R.id.chat), past))
        assertNull(errorDialog())
    }
}
