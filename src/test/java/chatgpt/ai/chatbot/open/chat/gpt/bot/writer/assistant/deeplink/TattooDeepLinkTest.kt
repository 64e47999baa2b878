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
 * The `destination=tattoo` deep link from the start: the main screen opens its discover tab, whose screen hands
 * the link on (DiscoverEventHandler) to the tattoo form, marked as opened by a link (isCpp); the link is handled once.
 */
@RunWith(RobolectricTestRunner::class)
class TattooDeepLinkTest {
    @Test
    fun theTattooLinkOpensTheTattooForm() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=tattoo"))
        val activity = startAgain(link)

        settleUntil { activity.navController.currentDestination?.id == R.id.tattooGenerationFormFragment }

        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.tattooGenerationFormFragment, entry.destination.id)
        assertEquals(true, entry.arguments?.getBoolean("isCpp"))
        assertEquals(NoDestination, GlobalContext.get().get<DeepLinkRepository>().state.value)
    }
}
