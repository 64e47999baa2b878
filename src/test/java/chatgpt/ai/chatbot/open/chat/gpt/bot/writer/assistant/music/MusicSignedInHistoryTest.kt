package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.music

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.continueOnboarding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view.OtpInputGroupItem
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer

/**
 * From the start, signed in by e-mail (the home's settings): a track made stays in the history through the history's
 * list sync (the account's chats as the backend holds them) and a second start, and opens from it.
 */
@RunWith(RobolectricTestRunner::class)
class MusicSignedInHistoryTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    /** The history tab's chat rows on the screen (its list is hidden when it has none). */
    private fun MainActivity.historyRows() = tabs.requireView().findViewById<RecyclerView>(R.id.historyList)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.findViewById<View?>(R.id.chat_title) != null } }

    @Test
    fun aTrackMadeSignedInStaysInTheHistoryThroughItsListSyncAndASecondStart() {
        val launched = launchApp(Duration.ofSeconds(1), Duration.ofSeconds(10))
        val activity = launched.get()
        activity.continueOnboarding()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

        // the home's settings button, Sign in, the address and the code the backend sent to it; Back to the home
        activity.tabs.requireView().findViewById<View>(R.id.settings_button).performClick()
        settleUntil { activity.navController.currentDestination?.id == R.id.settingsFragment }
        ComposeScreens.advanceUntil { "Sign in" in ComposeScreens.texts(activity.window.decorView) }
        ComposeScreens.click(activity.window.decorView, "Sign in")
        settleUntil { activity.findViewById<View?>(R.id.emailInput) != null }
        activity.findViewById<EditText>(R.id.emailInput).setText("tia@example.com")
        ComposeScreens.advance(300)
        activity.findViewById<Button>(R.id.continueButton).performClick()
        settleUntil { activity.findViewById<View?>(R.id.otpInput) != null }
        val digits = activity.findViewById<OtpInputGroupItem>(R.id.otpInput).editTexts
        backend.signInCodes.getValue("tia@example.com").first.forEachIndexed { index, digit -> digits[index].setText(digit.toString()) }
        ComposeScreens.advanceUntil { "tia@example.com" in ComposeScreens.texts(activity.window.decorView) }
        activity.onBackPressedDispatcher.onBackPressed()
        settleUntil { activity.navController.currentDestination?.id == R.id.mainFragment }

        // a track made on the loading screen, listened to in its chat; Done goes back to the input, Back to the home
        describeAndGenerate(activity, activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
        settleUntil {
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
            activity.navController.currentDestination?.id == R.id.music_chat_fragment
        }
        settleUntil { activity.findViewById<RecyclerView?>(R.id.list)?.let { it.childCount >= 2 } == true }
        activity.findViewById<View>(R.id.actionButton).performClick()
        settleUntil { activity.navController.currentDestination?.id == R.id.musicGenerationInputFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        settleUntil { activity.findViewById<View?>(R.id.composeTabBar) != null }

        // the history tab lists the track, and still does once its list sync has asked the backend
        val before = backend.requests.size
        activity.tapTab(MainFragmentTab.HISTORY)
        settleUntil { runCatching { activity.historyRows().isNotEmpty() }.getOrDefault(false) }
        assertEquals(1, activity.historyRows().size)
        val synced = { backend.requests.drop(before).any { it.trimEnd('/') == "GET /chat_history" } }
        settleUntil(synced)
        assertTrue(synced())
        ComposeScreens.advance(2000)
        assertEquals(1, activity.historyRows().size)

        // the app goes to the background; a second start: its history tab lists the track, which opens the music chat
        // (the onboarding banner closed, as HistoryScreens.openHistory has it)
        launched.pause().stop()
        runBlocking { GlobalContext.get().get<OnboardingLocalDataSource>().setOnBoardingBannerClosed() }
        val again = startAgain()
        settleUntil { again.findViewById<View?>(R.id.composeTabBar) != null }
        again.tapTab(MainFragmentTab.HISTORY)
        settleUntil { runCatching { again.historyRows().isNotEmpty() }.getOrDefault(false) }
        again.historyRows().single().performClick()
        settleUntil { again.tabs.navController.currentDestination?.id == R.id.music_chat_fragment }
        assertEquals(MusicChatOpenedFrom.HISTORY, again.tabs.navController.currentBackStackEntry!!.arguments?.getSerializable("chatFrom"))
        val chat = again.tabs.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.list)
        settleUntil { chat.childCount >= 2 }
        assertEquals("a calm evening by the sea", chat.getChildAt(1).findViewById<TextView>(R.id.title).text.toString())
    }
}
