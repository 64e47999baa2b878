package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.App
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start: the manifest's App starts Koin with the program's modules, the launcher MainActivity gets
 * everything it asks for from that graph, and for a new user the splash gives way to the onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun newUserGoesFromTheSplashToTheOnboarding() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is App)
        startProviders(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertEquals(R.id.splash, activity.navController.currentDestination?.id)

        Screen.settle(activity)
        // the splash waits for the remote config and the store, which answer off the main thread
        settleUntil { activity.navController.currentDestination?.id == R.id.mainOnboardingFragment && !activity.viewBinding.splashOverlay.isShown }

        assertEquals(R.id.mainOnboardingFragment, activity.navController.currentDestination?.id)
        assertFalse(activity.viewBinding.splashOverlay.isShown)
        // the splash manager's combined readiness agrees: its content is marked ready and its wait is over
        assertTrue(runBlocking { activity.viewModel.splashState.isContentReady.first() })
    }
}
