package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.limits

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.banner.PaywallTestParts
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.deepsearch.DeepSearchLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription.SubscriptionPromoFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription.DeepSearchProLimitDialogFragment
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.DeepSearchLimitRepository
import unnamed.PopupConfig
import unnamed.ToImageLimitAction

/**
 * The free daily limits against the bundled limits config (3 images and 1 deep search a day for a
 * free user): spent, reached, the image-limit screen leading to the paywall, and a new day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LimitsTest {
    private val koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, workersModule, paywallModule, authModule, PaywallTestParts().module)
    }.koin

    @After
    fun tearDown() = stopKoin()

    private fun idle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }

    private suspend fun newDay(key: String) = koin.get<DataStore<Preferences>>().edit {
        it[stringPreferencesKey("${key}_date")] = LocalDate.now().minusDays(1).toString()
    }

    /** The activity graph, entered from a plain screen (id 1) that stands for the one that hit the limit. */
    private fun navHost(): NavHostFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        val start = host.navController.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()
            .apply { id = 1; setClassName(Fragment::class.java.name) }
        graph.addDestination(start)
        graph.setStartDestination(1)
        host.navController.graph = graph
        return host
    }

    @Test
    fun freeImagesRunOut_theLimitScreenOpensThePaywall_andANewDayGivesThemBack() {
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        val limits = koin.get<ImageLimitRepository>()
        val images = koin.get<ImageLimitLocalDataSource>()
        runBlocking {
            assertEquals(PopupConfig.None, limits.shouldShowLimitPopup())
            // Each generated image counts once; the third one uses up the day.
            repeat(2) { images.increment() }
            assertFalse(limits.isLimitExceeded())
            images.increment()
            assertEquals(3, images.getLimitValue())
            assertEquals(PopupConfig.LimitExceeded, limits.shouldShowLimitPopup())
        }

        // The screen that hit the limit opens the image-limit screen with the action the app uses. Its button
        // pulses without end, so frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        val host = navHost()
        host.navController.navigate(ToImageLimitAction(-1))
        idle()
        val promo = host.childFragmentManager.primaryNavigationFragment as SubscriptionPromoFragment
        val view = promo.requireView()
        assertEquals(promo.getString(R.string.sub_pro_image_limit_title), view.findViewById<TextView>(R.id.title).text)
        assertEquals(promo.getString(R.string.sub_pro_image_limit_button), view.findViewById<TextView>(R.id.action).text)

        // Its button opens the paywall in its place, from the image limit.
        view.findViewById<TextView>(R.id.action).performClick()
        idle()
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        val banner = host.childFragmentManager.primaryNavigationFragment as FbBannerFragment
        assertEquals(BannerFromUi.IMAGE_LIMIT, banner.requireArguments().getSerializable("from"))
        assertEquals(1, host.navController.previousBackStackEntry?.destination?.id)

        runBlocking {
            newDay("image_limit")
            assertEquals(0, images.getLimitValue())
            assertEquals(PopupConfig.None, limits.shouldShowLimitPopup())
        }
    }

    @Test
    fun deepSearchIsSpentOncePerDay_itsDialogShowsOnceWhenTriedAgain_andLeadsToThePaywall() = runBlocking {
        val limits = koin.get<DeepSearchLimitRepository>()
        val searches = koin.get<DeepSearchLimitLocalDataSource>()
        // The repository starts the counter at 0 on the first launch.
        while (!searches.isFirstLaunchSet()) Thread.sleep(10)
        assertEquals(1, limits.getDeepSearchLimit())
        assertFalse(limits.isDeepSearchLimitExceeded())

        searches.increment()
        assertTrue(limits.isDeepSearchLimitExceeded())
        // Reaching the limit blocks the next one; the popup waits for an attempt past it.
        assertFalse(limits.shouldShowDeepSearchLimitPopup())
        searches.increment()
        assertTrue(limits.shouldShowDeepSearchLimitPopup())

        // The chat screen opens the dialog by its id; shown once, it does not come again.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        val host = navHost()
        host.navController.navigate(R.id.deepSearchProLimitDialog)
        idle()
        val dialog = host.childFragmentManager.fragments.last() as DeepSearchProLimitDialogFragment
        while (limits.shouldShowDeepSearchLimitPopup()) idle()
        // its count is read (off the main thread) after the popup is marked shown
        waitFor { dialog.viewModelLazy.value.count != 0 }
        assertEquals(1, dialog.viewModelLazy.value.count)
        // Its upgrade button opens the paywall in its place.
        dialog.requireView().findViewById<TextView>(R.id.btnGoProAccess).performClick()
        idle()
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        val banner = host.childFragmentManager.primaryNavigationFragment as FbBannerFragment
        assertEquals(BannerFromUi.PRO_PLATE_MAX, banner.requireArguments().getSerializable("from"))

        newDay("deep_search_limit")
        assertFalse(limits.isDeepSearchLimitExceeded())
        assertFalse(limits.shouldShowDeepSearchLimitPopup())
    }
}
