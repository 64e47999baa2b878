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

/**
 * The `assistant` deep link from the start: the main screen opens at the discover tab, which hands the link to
 * the assistant's setup, and the assistant's chat opens over it (the link handled once).
 */
@RunWith(RobolectricTestRunner::class)
class AssistantDeepLinkTest {
    @Test
    fun theAssistantLinkOpensTheAssistantsChat() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=assistant&id=writer"))
        val activity = startAgain(link)

        Screen.settle(activity)
        settleUntil { activity.navController.currentDestination?.id == R.id.assistantChatFragment }

        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.assistantChatFragment, entry.destination.id)
        assertEquals("writer", entry.arguments?.getString("assistantId"))
        assertEquals(NoDestination, GlobalContext.get().get<DeepLinkRepository>().state.value)
    }
}
