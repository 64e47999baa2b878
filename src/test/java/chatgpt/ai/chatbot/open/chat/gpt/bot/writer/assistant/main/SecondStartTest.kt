package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.main

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A user who has been through the onboarding starts again: the splash leads to the main screen, not the onboarding. */
@RunWith(RobolectricTestRunner::class)
class SecondStartTest {
    @Test
    fun aSecondStartSkipsTheOnboarding() {
        val activity = startAgain()
        Screen.settle(activity)
        settleUntil { activity.navController.currentDestination?.id == R.id.mainFragment }

        assertEquals(R.id.mainFragment, activity.navController.currentDestination?.id)
    }
}
