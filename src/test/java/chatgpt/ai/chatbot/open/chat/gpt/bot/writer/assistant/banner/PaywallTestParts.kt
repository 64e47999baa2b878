/*
 * Builds a Koin module that supplies the paywall screens' outside dependencies for Robolectric
 * tests, plus a helper that sends a link tap to a web view's client. Firebase is set up when an
 * instance is created, before any definition in the module can be resolved. Banner show events are
 * recorded in shown and subscribe presses in subscribePressed, and every other event is dropped.
 * Tests read these two lists after driving the screen. tapLink passes a main-frame GET request
 * with a gesture to the client that Robolectric's shadow holds, and fails the test unless the
 * client takes the link over.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.banner

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.PlacementId
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.junit.Assert.assertTrue
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import unnamed.AnalyticsSink
import unnamed.BannerTracking
import unnamed.ChatRepositoryHelper
import unnamed.FbBannerRepository
import unnamed.FirebaseRepository
import unnamed.OnboardingPreferences

/**
 * What the paywall screens take from other parts' modules, with their plain answers: the banner archive
 * URLs, the onboarding store (onboarding done), banner events recorded in [shown] and [subscribePressed].
 */
class PaywallTestParts {
    /**
     * This is the first initializer in the class, so it runs before the lists and the module are
     * built.
     */
    init {
        // As Firebase's start-up provider does when the process starts (the remote config source needs it).
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
    }

    /**
     * Each show is stored as "bannerId/placementId/status". With a null placement the middle part
     * reads "null", for example "b1/null/…".
     */
    val shown = mutableListOf<String>()
    val subscribePressed = mutableListOf<String>()

    /**
     * Definitions are created only when first resolved, and each single is shared for the lifetime
     * of the Koin context.
     */
    val module = module {
        // A SupervisorJob keeps one failed child from cancelling the scope's other coroutines, and
        // Dispatchers.Default keeps that work off the main looper.
        single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
        single { FbBannerRepository(androidContext()) }
        single<ChatRepositoryHelper> { FirebaseRepository(get(), null) }
        single { OnboardingLocalDataSource(get()) }
        // Loading and completing onboarding both return at once and store nothing.
        single<OnboardingPreferences> {
            object : OnboardingPreferences {
                override suspend fun loadOnboardingState() = Unit
                override suspend fun completeOnboarding() = Unit
            }
        }
        single<BannerTracking> {
            object : BannerTracking {
                override fun trackBannerShow(bannerId: String, placementId: PlacementId?, status: BannerTracker.Status) {
                    shown += "$bannerId/$placementId/$status"
                }
                override fun trackBannerClose(bannerId: String, placementId: PlacementId?, status: BannerTracker.Status) = Unit
                /**
                 * Only the product id is kept. The status, placement and banner id are dropped.
                 */
                override fun trackSubscribePressed(status: BannerTracker.Status, placementId: PlacementId?, bannerId: String, productId: String) {
                    subscribePressed += productId
                }
                override fun trackTrialConversion(bannerStatus: BannerTracker.Status, placementId: PlacementId?, bannerId: String, sku: String) = Unit
                override fun trackPurchaseSuccess(bannerId: String, placementId: PlacementId?, status: BannerTracker.Status, productId: String, price: String, currencyCode: String) = Unit
            }
        }
        // The sink's single function is given an empty body, so every analytics property sent to
        // it is discarded.
        single<AnalyticsSink> { AnalyticsSink { } }
        single { androidx.work.WorkManager.getInstance(androidContext()) }
    }
}

/** A tap on a link of the paywall's page: the page's web-view client takes it over. */
fun WebView.tapLink(url: String) {
    // This is the request object that shouldOverrideUrlLoading receives, shaped as a user's tap in
    // the main frame.
    val request = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    // The assertion fails if the client returns false, which would let the web view load the URL
    // itself.
    assertTrue(shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, request))
}
