package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.main

import android.app.Application
import android.os.Looper
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main shell from the start: a new user taps Continue through the onboarding's four pages; the paywall banner
 * that follows for a free user gives way to the main screen (MainFragment) with its tab host on the discover tab;
 * a tab asked for by another screen (tab_key, as the photo cases chat does) opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun aNewUserGoesFromTheOnboardingToTheMainScreen_andATabOpensItsScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startProviders(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        Screen.settle(activity)
        assertEquals(R.id.mainOnboardingFragment, activity.navController.currentDestination?.id)

        repeat(4) {
            activity.findViewById<Button>(R.id.button).performClick()
            Screen.settle(activity, Duration.ofSeconds(1))
        }
        Screen.settle(activity)

        assertEquals(R.id.mainFragment, activity.navController.currentDestination?.id)
        val main = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as MainFragment
        val tabs = main.childFragmentManager.findFragmentById(R.id.nHostFragment) as NavHostFragment
        assertEquals(R.id.discoverFragment, tabs.navController.currentDestination?.id)

        activity.navController.getBackStackEntry(R.id.mainFragment).savedStateHandle["tab_key"] = MainFragmentTab.MEMORY_GRAPH
        // (not drawn: the memory screen's icons have no size under Robolectric's canvas)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        assertEquals(R.id.memory_fragment, tabs.navController.currentDestination?.id)
        assertTrue(Screen.dump(activity), "Memory" in Screen.dump(activity))
    }
}
