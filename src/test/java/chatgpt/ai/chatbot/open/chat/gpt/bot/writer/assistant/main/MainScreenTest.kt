package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.main

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.continueOnboarding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import androidx.navigation.NavGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main shell from the start: a new user taps Continue through the onboarding's four pages; the paywall banner
 * that follows for a free user gives way to the main screen (MainFragment) with its tab host on the discover tab;
 * the tab bar's chat, history and discover items open their tabs; Back on the home leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun aNewUserGoesFromTheOnboardingToTheMainScreen_andTheTabBarOpensTheChatTheHistoryAndTheDiscover() {
        val activity = launchApp().get()
        assertEquals(R.id.mainOnboardingFragment, activity.navController.currentDestination?.id)

        activity.continueOnboarding()

        assertEquals(R.id.mainFragment, activity.navController.currentDestination?.id)
        // the paywall banner is gone: the activity's back stack holds the main screen alone
        assertEquals(listOf(R.id.mainFragment), activity.navController.currentBackStack.value.map { it.destination }.filter { it !is NavGraph }.map { it.id })
        val tabs = activity.tabs
        assertEquals(R.id.discoverFragment, tabs.navController.currentDestination?.id)

        activity.tapTab(MainFragmentTab.CHAT)
        assertEquals(R.id.chatFragment, tabs.navController.currentDestination?.id)
        // The history item opens the history tab's graph (memory_graph) on the history list.
        activity.tapTab(MainFragmentTab.HISTORY)
        assertEquals(R.id.historyFragment, tabs.navController.currentDestination?.id)
        activity.tapTab(MainFragmentTab.DISCOVER)
        assertEquals(R.id.discoverFragment, tabs.navController.currentDestination?.id)

        // Back on the home leaves the app, as Back on an app's first screen does
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing || shadowOf(activity).isTaskMovedToBack)
    }
}
