/*
 * Starts the app again from an `assistant` deep link and drives it under Robolectric until the
 * assistant's chat stands on top of the main nav controller. The first class follows `writer`: it
 * checks the chat's assistantId argument and that the link repository has gone back to
 * NoDestination. The second class runs in its own app start and follows `tutor`. It waits for the
 * chat's view model to open a session and sends a question through the chat's own views. It then
 * checks that the lock banner opens and that the session holds no message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.deeplink

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.NoDestination
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/**
 * The `assistant` deep link from the start: the main screen opens at the discover tab, which hands the link to
 * the assistant's setup, and the assistant's chat opens over it (the link handled once).
 */
@RunWith(RobolectricTestRunner::class)
class AssistantDeepLinkTest {
    @Test
    fun theAssistantLinkOpensTheAssistantsChat() {
        // The id query parameter names the assistant and comes back as the chat's assistantId
        // argument.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=assistant&id=writer"))
        val activity = startAgain(link)

        // Settles the start screens first, then polls until the chat is the current destination,
        // which happens only after the discover tab has handed the link on.
        Screen.settle(activity)
        settleUntil { activity.navController.currentDestination?.id == R.id.assistantChatFragment }

        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.assistantChatFragment, entry.destination.id)
        assertEquals("writer", entry.arguments?.getString("assistantId"))
        // NoDestination in the repository shows the link was used up, so the chat is not opened
        // from it a second time.
        assertEquals(NoDestination, GlobalContext.get().get<DeepLinkRepository>().state.value)
    }
}

/** A paid assistant's link opens its chat too, where a free user's question is not sent and the assistant lock's banner opens (a class of its own: its App starts again). */
@RunWith(RobolectricTestRunner::class)
class PaidAssistantDeepLinkTest {
    @Test
    fun aPaidAssistantsLinkOpensItsChat_whereAFreeUsersQuestionOpensTheLockBanner() {
        // The same link form as above, with only the assistant id changed.
        val activity = startAgain(Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=assistant&id=tutor")))
        Screen.settle(activity)
        // Read again on each call: the chat is the primary navigation fragment nested under the
        // host's, and `as?` gives null until it is showing.
        val chat = { activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as? AssistantChatFragment }
        // Waiting for a session id, not just the destination, makes sure the view model is ready
        // before the input is used, and supplies the id the message check needs.
        settleUntil { chat()?.chatViewModel?.activeSessionId?.value != null }
        val sessionId = chat()!!.chatViewModel.activeSessionId.value!!

        chat()!!.requireView().findViewById<android.widget.EditText>(R.id.new_input_view).setText("What is rain?")
        // A click on the send button rather than a view-model call, so the chat's own handling
        // decides what happens to the question.
        chat()!!.requireView().findViewById<android.view.View>(R.id.send_btn).performClick()
        settleUntil { activity.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, activity.navController.currentDestination?.id)
        // The banner's `from` argument tells which screen opened it.
        assertEquals(BannerFromUi.LOCK_ASSISTANT, activity.navController.currentBackStackEntry?.arguments?.getSerializable("from"))
        // The session has no stored messages, so the question never reached the repository.
        assertEquals(emptyList<Any>(), runBlocking { GlobalContext.get().get<ChatRepository>().getMessages(sessionId) })
    }
}
