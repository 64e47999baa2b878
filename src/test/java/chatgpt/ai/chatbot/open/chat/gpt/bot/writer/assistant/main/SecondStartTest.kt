package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.main

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.banner.tapLink
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer
import java.time.Duration

/**
 * A new user goes through the onboarding, online, with the backend stand-in: the onboarding's banner (its archive
 * downloaded at the start) follows; closed with its X, it does not come back: the next start's splash leads to the
 * main screen, with neither the onboarding nor the banner.
 */
@RunWith(RobolectricTestRunner::class)
class SecondStartTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aSecondStartSkipsTheOnboarding_andTheOnboardingBannerClosedWithItsX() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val first = launchApp()
        val activity = first.get()
        // The banner archives download while the user reads the onboarding's pages.
        val downloads = { WorkManager.getInstance(app).getWorkInfosByTag("LOAD_BANNER").get() }
        settleUntil {
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
            downloads().let { it.isNotEmpty() && it.all { work -> work.state.isFinished } }
        }
        repeat(4) {
            activity.findViewById<Button>(R.id.button).performClick()
            Screen.settle(activity, Duration.ofSeconds(1))
        }
        settleUntil { activity.navController.currentDestination?.id == R.id.bannerFbFragment }
        val banner = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
            .childFragmentManager.primaryNavigationFragment as FbBannerFragment
        assertEquals(BannerFromUi.ONBOARDING, banner.requireArguments().getSerializable("from"))
        val page = (banner.view as ViewGroup).getChildAt(0) as WebView
        settleUntil { shadowOf(page).lastLoadedUrl.orEmpty().endsWith("/index.html") }
        assertEquals("file://${app.filesDir.path}/banner/onboarding_banner_white/index.html", shadowOf(page).lastLoadedUrl)

        page.tapLink("samplelink://close")
        settleUntil { activity.navController.currentDestination?.id == R.id.mainFragment }
        assertEquals(R.id.mainFragment, activity.navController.currentDestination?.id)

        // The next start: the splash leads to the main screen, with no banner on the way or over it.
        first.pause().stop()
        val again = startAgain()
        settleUntil { again.navController.currentDestination?.id == R.id.mainFragment }
        Screen.settle(again)
        assertEquals(R.id.mainFragment, again.navController.currentDestination?.id)
        assertFalse(again.navController.currentBackStack.value.any { it.destination.id == R.id.bannerFbFragment })
        // Back on the home leaves the app: the route to the main screen popped the splash too
        again.onBackPressedDispatcher.onBackPressed()
        assertTrue(again.isFinishing || shadowOf(again).isTaskMovedToBack)
    }
}
