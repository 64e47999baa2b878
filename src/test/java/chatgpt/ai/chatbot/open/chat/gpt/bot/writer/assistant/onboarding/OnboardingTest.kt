/*
 * Hosts MainOnboardingFragment in a plain AppCompatActivity under a graph built in code. It then
 * clicks the single button through the intro's four pages, checking the legal links and each
 * page's header. Finally it waits until the graph's global banner action has been taken and the
 * stored onboarding flag and credits have changed. Every step after a click depends on settle,
 * which advances both the looper and the real clock and draws frames. The Koin modules listed in
 * the fixture supply the data sources read at the end.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.onboarding

import android.app.Application
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.MainOnboardingFragment
import androidx.viewpager2.widget.ViewPager2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.onboardingModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

// MainActivity does not compile yet: the test opens the onboarding with the modules the job uses, in a
// graph with the activity graph's ids for the onboarding and its two ways out; the paywall banner and
// the main screen (other parts, not runnable here yet) stand as empty screens.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val app = AppFixture {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule,
            authModule, onboardingModule)
    }
    private val backend get() = app.server
    private val koin get() = app.koin

    /**
     * Runs the looper and draws the window as a display would, so the pages' motion plays (its
     * transitions run on the real clock).
     */
    private fun settle(activity: AppCompatActivity, steps: Int = 60) = repeat(steps) {
        // Each step moves the looper 100 ms and sleeps 100 ms of real time, so the default 60
        // steps give six seconds of each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
        Screen.drawFrame(activity)
    }

    @Test
    fun aNewUserWalksThroughTheFourPagesAndTheOnboardingEndsOnThePaywallBanner() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The graph's id and start destination come first. The action ids are the ones the
        // onboarding navigates by, and action_to_bannerFragment sits at the graph level, so it can
        // be taken from any destination in it.
        host.navController.graph = host.navController.createGraph(R.id.chatGptRootFragment, R.id.mainOnboardingFragment) {
            fragment<MainOnboardingFragment>(R.id.mainOnboardingFragment) {
                action(R.id.action_mainOnboardingFragment_to_mainFragment) { destinationId = R.id.mainFragment }
            }
            action(R.id.action_to_bannerFragment) { destinationId = R.id.bannerFbFragment }
            // Both ways out end on empty Fragment screens, so only the destination id is checked.
            fragment<Fragment>(R.id.bannerFbFragment)
            fragment<Fragment>(R.id.mainFragment)
        }
        settle(activity)

        val button = activity.findViewById<Button>(R.id.button)
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        // the intro enables the button once the legal text and the button have come in
        assertTrue(button.isEnabled)
        // the legal text's links open the terms and the privacy policy
        val legal = activity.findViewById<TextView>(R.id.text)
        val links = (legal.text as Spanned).getSpans(0, legal.text.length, ClickableSpan::class.java)
        // Clicking a span starts an activity that Robolectric records. The last path segment of
        // its data, with any trailing slash removed, names the page opened, in the order the spans
        // appear in the text.
        val opened = links.map { it.onClick(legal); shadowOf(app.context).nextStartedActivity.data.toString() }
        assertEquals(listOf("terms", "privacy"), opened.map { it.trimEnd('/').substringAfterLast('/') })
        val headers = mutableListOf<String>()
        repeat(4) { page ->
            assertEquals(page, pager.currentItem)
            // ViewPager2's first child is its inner RecyclerView, whose layout manager gives the
            // view for the current page. Because currentItem is checked against the loop index
            // first, each click must move exactly one page.
            val pageView = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).layoutManager!!.findViewByPosition(page)!!
            headers += pageView.findViewById<TextView>(R.id.pageHeader).text.toString()
            button.performClick()
            // Twenty steps, two seconds of each clock, let the page transition finish before the
            // next check.
            settle(activity, 20)
        }
        assertEquals(listOf("Meet your AI assistant", "Write better, faster", "Create images", "Everything in one place"), headers)

        // finished: remembered, the starting credits given, and the free user sees the paywall banner
        waitFor {
            settle(activity, 1)
            // The condition is polled with one frame drawn per poll. It holds once the banner is
            // the destination, the credits read 6 and the onboarding is no longer due.
            host.navController.currentDestination?.id == R.id.bannerFbFragment && runBlocking { koin.get<CreditsLocalDatasource>().getCreditsFlow().first() } == 6 &&
                !runBlocking { koin.get<OnboardingLocalDataSource>().doWeNeedToShowOnboarding() }
        }
        // The checks are repeated one by one, so a failure names the part that did not hold.
        assertFalse(runBlocking { koin.get<OnboardingLocalDataSource>().doWeNeedToShowOnboarding() })
        assertEquals(6, runBlocking { koin.get<CreditsLocalDatasource>().getCreditsFlow().first() })
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
    }
}
