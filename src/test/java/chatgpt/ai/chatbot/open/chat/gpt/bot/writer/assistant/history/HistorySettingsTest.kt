package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * The history tab from the start: its settings button opens the settings over the main screen; their Memory opens the
 * memory settings, whose titles are drawn (in an opaque colour).
 */
@RunWith(RobolectricTestRunner::class)
class HistorySettingsTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theHistorysSettingsButtonOpensTheSettings_whoseMemoryShowsItsTitles() {
        runBlocking { HistoryScreens().koin.get<OnboardingLocalDataSource>().setOnBoardingBannerClosed() }
        val activity = startAgain()
        settleUntil { runCatching { activity.navController.getBackStackEntry(R.id.mainFragment) }.isSuccess }
        activity.tapTab(MainFragmentTab.HISTORY)
        settleUntil { runCatching { activity.tabs.navController.currentDestination?.id }.getOrNull() == R.id.historyFragment }
        activity.tabs.requireView().findViewById<View>(R.id.settingsButton).performClick()
        settleUntil { activity.navController.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination?.id)

        val root = activity.window.decorView
        settleUntil { "Memory" in ComposeScreens.texts(root) }
        ComposeScreens.click(root, "Memory")
        settleUntil { activity.navController.currentDestination?.id == R.id.userMemoryFragment && "Manage memory" in ComposeScreens.texts(root) }
        for (title in listOf("Memory", "Manage memory")) {
            val colors = ComposeScreens.textColors(root, title)
            assertTrue("$title: $colors", colors.isNotEmpty() && colors.all { it.alpha == 1f })
        }
    }
}
