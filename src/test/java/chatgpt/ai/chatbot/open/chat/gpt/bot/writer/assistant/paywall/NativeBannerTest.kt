package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.paywall

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.TextView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.TestBillingClient
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgainControlled
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerFragment
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import unnamed.AnalyticsClient
import unnamed.BaseAnalyticsEvent

/**
 * The native banner: when the web-view paywall's page cannot be shown, the native banner opens in its place with
 * the store's plans; its show is tracked once; tapping a plan starts the store's purchase (which stays unpaid here);
 * "No thanks" leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class NativeBannerTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun whenThePaywallPageFailsTheNativeBannerShowsThePlans_andNoThanksReturns() {
        startProviders(ApplicationProvider.getApplicationContext())
        val events = mutableListOf<BaseAnalyticsEvent>()
        // The store of this test offers the default plans (it reports no purchase); analytics events are caught.
        loadKoinModules(module {
            single<AnalyticsClient> {
                object : AnalyticsClient {
                    override fun trackIfConsented(event: BaseAnalyticsEvent) { events += event }
                }
            }
            single {
                BillingClientHolder(get(), get(), emptyFlow()) {
                    TestBillingClient(emptyList(), products = listOf(
                        TestBillingClient.subscription("chatbox.android.sub.1y_40", 39_990_000, "P1Y"),
                        TestBillingClient.subscription("chatbox.android.sub.1w_7", 6_990_000),
                        TestBillingClient.subscription("chatbox.android.sub.1w3trial_7", 6_990_000),
                    ))
                }
            }
        })
        val controller = startAgainControlled(Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=placement&id=settings")))
        val activity = controller.get()
        Screen.settle(activity)
        settleUntil { activity.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, activity.navController.currentDestination!!.id)

        // Its page does not load (the server answers 404), nor does the page bundled with the app.
        repeat(2) {
            if (activity.navController.currentDestination!!.id == R.id.bannerFbFragment) {
                val webView = activity.paywallWebView()
                shadowOf(webView).webViewClient.onReceivedHttpError(webView, mainFrame(shadowOf(webView).lastLoadedUrl),
                    WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), null))
                Screen.settle(activity)
            }
        }

        // The native banner shows the store's plans (asked of the store off the main thread), the first selected.
        settleUntil { activity.navController.currentDestination?.id == R.id.bannerFragment && activity.findViewById<TextView?>(R.id.secondSubscription)?.text?.toString() == "\$7 per week\n6.99 USD" }
        assertEquals(R.id.bannerFragment, activity.navController.currentDestination!!.id)
        val first = activity.findViewById<TextView>(R.id.firstSubscription)
        val second = activity.findViewById<TextView>(R.id.secondSubscription)
        assertEquals("\$40 per year\n39.99 USD", first.text.toString())
        assertEquals("\$7 per week\n6.99 USD", second.text.toString())
        assertTrue(first.isSelected)

        // Its show is tracked (Amplitude, then AppsFlyer, which asks its licence check), once: not again when the app
        // comes back to the front.
        fun nativeShows() = events.count { it.name == "event_banner_show" && it.params["status"] == "native" }
        settleUntil { nativeShows() == 1 }
        assertEquals(1, nativeShows())
        controller.pause().stop().restart().start().resume()
        Screen.settle(activity)
        assertEquals(1, nativeShows())

        // A tap on the second plan selects it and starts the store's purchase, which stays unpaid: the banner stays.
        second.performClick()
        Screen.settle(activity)
        assertTrue(second.isSelected)
        assertFalse(first.isSelected)
        assertEquals(R.id.bannerFragment, activity.navController.currentDestination!!.id)

        // "No thanks" goes back where the link's paywall leads back to: the main screen.
        activity.findViewById<TextView>(R.id.noThanksButton).performClick()
        Screen.settle(activity)
        assertEquals(R.id.mainFragment, activity.navController.currentDestination!!.id)
    }

    private fun MainActivity.paywallWebView(): WebView {
        val host = supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
        val banner = host.childFragmentManager.primaryNavigationFragment as FbBannerFragment
        return (banner.view as ViewGroup).getChildAt(0) as WebView
    }

    private fun mainFrame(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
