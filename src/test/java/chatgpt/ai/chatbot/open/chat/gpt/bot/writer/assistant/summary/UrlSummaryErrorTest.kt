/*
 * Drives the URL summary input into a failed page load and checks where navigation lands. The test
 * gives the user credits through Koin and builds a bare activity that hosts nav_graph, starting at
 * the input. It then types a link, taps send and waits until the banner destination is current.
 * JVM proxy properties, set in setUp and cleared in tearDown, send HTTP page reads to a local port
 * where this test starts no server.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.summary

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Rule

/**
 * A link whose page cannot be read: the load fails, and the loading screen goes back to the input,
 * which opens the loading-error banner, once. (No page server: the stand-in's proxy refuses.)
 */
@RunWith(RobolectricTestRunner::class)
class UrlSummaryErrorTest {
    /**
     * The fixture supplies the Koin container read through app.koin below.
     */
    @get:Rule
    val app = AppFixture()

    @Before
    fun setUp() {
        // These properties are JVM-wide, so they reach any HTTP client in this process that
        // honours the standard proxy properties, until tearDown clears them.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", "9")
    }

    @After
    fun tearDown() {
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    /**
     * Passes times × 20 to ComposeScreens.advance: the default passes 400, and idle(1) passes 20,
     * which the waitFor loops repeat between checks.
     */
    private fun idle(times: Int = 20) = ComposeScreens.advance(times * 20L)

    // One test: the App under test starts Koin and WorkManager once per run.
    @Test
    fun aPageThatCannotBeReadEndsBackAtTheInputWithTheLoadingErrorBanner() {
        val koin = app.koin
        // Without stored credits, send opens the limits banner instead of loading, so six credits
        // are saved and hasAccess is awaited first.
        runBlocking { koin.get<CreditsLocalDatasource>().saveCredits(6) }
        waitFor { koin.get<UserInfoRepository>().hasAccess }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.urlSummarizationInputFragment)
        host.navController.setGraph(graph, bundleOf("screenFrom" to "EXPLORE_DISCOVER_CARD"))
        idle()
        // The primary navigation fragment is the input screen just shown; the !! fails the test if
        // none is set.
        val root = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        root.findViewById<EditText>(R.id.urlInput).setText("news.example.com/gone.html")
        idle()
        root.findViewById<View>(R.id.sendButton).performClick()
        waitFor { idle(1); host.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        // The limits banner uses the same destination, so the from argument is what tells the
        // loading-error case apart.
        assertEquals(BannerFromUi.LOADING_ERROR, host.navController.currentBackStackEntry?.arguments?.getSerializable("from"))
        // The input sits directly below the banner, so the loading screen is no longer on the back
        // stack.
        assertEquals(R.id.urlSummarizationInputFragment, host.navController.previousBackStackEntry?.destination?.id)

        // Back from the banner: the input stays; the error is not handled a second time.
        host.navController.popBackStack()
        idle()
        // Still at the input after settling, so returning to it did not open the banner again.
        assertEquals(R.id.urlSummarizationInputFragment, host.navController.currentDestination?.id)
    }
}
