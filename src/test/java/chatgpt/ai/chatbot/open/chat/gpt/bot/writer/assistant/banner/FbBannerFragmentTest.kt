package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.banner

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.signInModule
import androidx.navigation.Navigation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.TestBillingClient
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import java.io.File
import kotlinx.coroutines.flow.emptyFlow
import org.koin.core.module.Module
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import unnamed.AnalyticsClient
import unnamed.BannerRepository
import unnamed.FbBannerRepository
import unnamed.FbBannerJsBridge

/**
 * The web-view paywall from its destination in nav_graph: it shows the page bundled with the app,
 * answers the page's request for prices through the bridge, and a purchase tapped on the page ends
 * as the store answers here (not available). The banner archives, the account, onboarding and the
 * banner trackers come from other parts; until they are in the build the test gives their plain
 * answers (no downloaded banner, an anonymous user).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FbBannerFragmentTest {
    private val parts = PaywallTestParts()
    private val otherParts = module {
        single<AnalyticsClient> {
            object : AnalyticsClient {
                override fun trackIfConsented(event: unnamed.BaseAnalyticsEvent) = Unit
            }
        }
    }

    @After
    fun tearDown() = stopKoin().let { }

    private fun idle(times: Int = 50) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    private fun startApp(vararg store: Module) = startKoin {
        androidContext(ApplicationProvider.getApplicationContext())
        modules(listOf(koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, workersModule, paywallModule, authModule, parts.module, otherParts) + store)
    }.koin

    /** The limits paywall from its destination in the activity graph: its page's web view. */
    private fun showLimitsBanner(): WebView {
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.bannerFbFragment)
        host.navController.setGraph(graph, bundleOf("from" to BannerFromUi.LIMITS))
        idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as FbBannerFragment
        return (fragment.view as android.view.ViewGroup).getChildAt(0) as WebView
    }

    @Test
    fun bannerShowsThePage_answersThePriceRequest_andAPurchaseEndsUnavailable() {
        startApp()
        // No archive downloaded yet: the page bundled with the app shows.
        val webView = showLimitsBanner()
        val activity = webView.context
        assertEquals("https://appassets.androidplatform.net/assets/banner/common/index.html", shadowOf(webView).lastLoadedUrl)

        // The page has loaded: the app asks it for its injectdata object.
        val client = shadowOf(webView).webViewClient
        client.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        idle()
        assertEquals("javascript:WebViewDataInterface.onInjectData(JSON.stringify(injectdata));", shadowOf(webView).lastLoadedUrl)

        // The page answers through the bridge; the app sends the products back and starts the page.
        val bridge = shadowOf(webView).getJavascriptInterface("WebViewDataInterface") as FbBannerJsBridge
        bridge.onInjectData("""{"subscriptions":[{"productId":"chatbox.android.sub.1w3trial_7","isSelected":true}]}""")
        idle()
        // the products come from the store off the main thread
        waitFor { shadowOf(webView).lastLoadedUrl == "javascript:startPlayback(false);" }
        assertEquals("javascript:startPlayback(false);", shadowOf(webView).lastLoadedUrl)

        // The page reports itself shown, then the user taps the trial plan.
        webView.tapLink("samplelink://statistic?amplitude_event_name=event_banner_show&banner_id=common")
        webView.tapLink("samplelink://purchase/chatbox.android.sub.1w3trial_7")
        idle()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.banner_purchase_error) }
        assertEquals(listOf("common/LIMITS/EMBEDDED"), parts.shown)
        assertEquals(listOf("chatbox.android.sub.1w3trial_7"), parts.subscribePressed)
        assertEquals(activity.getString(R.string.banner_purchase_error), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The trial check: a plan that the store offers with a free trial, bought on the page (this test's own store
     * reports the purchase), has the trial's conversion check scheduled for it (FbBannerViewModel.trackPurchase).
     */
    @Test
    fun aTrialBoughtOnThePageSchedulesTheTrialCheck() {
        val plan = "chatbox.android.sub.1w3trial_7"
        val koin = startApp(signInModule, module {
            single { BillingClientHolder(get(), get(), emptyFlow()) { TestBillingClient(emptyList(), products = listOf(TestBillingClient.subscription(plan, 6_990_000, trial = "P3D"))) } }
        })
        val webView = showLimitsBanner()
        val nav = Navigation.findNavController(webView)
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        idle()
        webView.tapLink("samplelink://statistic?amplitude_event_name=event_banner_show&banner_id=common")
        webView.tapLink("samplelink://purchase/$plan")
        idle()
        val trialChecks = { koin.get<WorkManager>().getWorkInfosForUniqueWork("trial_purchase_$plan").get() }
        assertTrue(trialChecks().isEmpty())

        koin.get<BillingClientHolder>().onPurchasesUpdated(TestBillingClient.result(BillingClient.BillingResponseCode.OK), listOf(TestBillingClient.purchase(plan)))
        idle()
        waitFor { trialChecks().size == 1 && nav.currentDestination?.parent?.id == R.id.sign_in_graph }
        assertEquals(1, trialChecks().size)
        // Bought by a guest: the sign-in follows (to keep the purchase with an account).
        assertEquals(R.id.sign_in_graph, nav.currentDestination?.parent?.id)
    }

    @Test
    fun theArchiveNamedByTheRemoteConfigIsDownloaded_andShownInPlaceOfTheBundledPage() {
        val backend = BackendServer.start()
        try {
            val koin = startApp()
            // The app's remote config defaults name the limits banner's archive (the stand-in serves it).
            koin.get<FirebaseRemoteConfigSource>()
            val url = koin.get<FbBannerRepository>().resolveBanner(FbBannerKey.BANNER_KEY_LIMIT_ZIP_URL).url
            val dir = ApplicationProvider.getApplicationContext<Application>().filesDir.path
            // An earlier download broke off and left part of the archive: this one fetches it again.
            File("$dir/banner").mkdirs()
            File("$dir/banner/question_limits_banner.zip").writeText("PK")
            assertTrue(runBlocking { koin.get<BannerRepository>().downloadAndExtractBannerArchive(url) }.isSuccess)

            val page = shadowOf(showLimitsBanner()).lastLoadedUrl
            assertEquals("file://$dir/banner/question_limits_banner/index.html", page)
            assertTrue(File(page.removePrefix("file://")).readText().contains("question_limits_banner.zip"))
        } finally {
            backend.stop()
        }
    }
}
