/*
 * Exercises GeniusGoogleBillingService against two billing clients: the real Play client, which
 * has no store to connect to under Robolectric, and TestBillingClient, whose owned purchases each
 * test sets. Every service shares one background scope and a PurchaseStore stub that records only
 * purchase errors. The service's suspend calls go through await, which runs them on that scope
 * while the test thread keeps the main looper idling, because the billing clients deliver
 * callbacks through it. The scope is cancelled after each test, so no work carries over into the
 * next one.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerErrorType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.PremiumCheckErrorType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.PurchaseErrorType
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BaseAnalyticsEvent
import unnamed.AnalyticsRepository
import unnamed.ChatSettingsRepository
import unnamed.PurchaseStore
import unnamed.SubscriptionPlans
import unnamed.TrialOfferUnavailable

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeniusGoogleBillingServiceTest {
    /**
     * The service, the client holder and await all run on this scope, and tearDown cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Errors are kept in the order they were logged. JUnit creates a new instance for each test,
     * so the list starts empty every time.
     */
    private val purchaseErrors = mutableListOf<PurchaseErrorType>()

    private val errors = object : PurchaseStore {
        override fun logBannerError(bannerType: BannerType?, bannerErrorType: BannerErrorType, code: Int?) = Unit
        override fun logPremiumCheckError(premiumCheckErrorType: PremiumCheckErrorType, code: Int?) = Unit
        override fun logPurchaseError(purchaseErrorType: PurchaseErrorType, code: Int?) {
            purchaseErrors += purchaseErrorType
        }
        override fun logTrialCheckError(bannerType: BannerType, premiumCheckErrorType: PremiumCheckErrorType, code: Int?) = Unit
    }

    private val analytics = object : AnalyticsRepository {
        override fun sendEvent(event: BaseAnalyticsEvent) = Unit
    }

    /**
     * Each call builds a new holder and service. The client factory receives the purchases
     * listener the holder passes in.
     */
    private fun service(client: (PurchasesUpdatedListener) -> BillingClient) = GeniusGoogleBillingService(
        scope, SubscriptionPlans(), errors, BillingClientHolder(scope, analytics, emptyFlow(), client), ChatSettingsRepository()
    )

    /** Runs block off the main thread while the main looper keeps running, as the billing client posts to it. */
    private fun <T> await(block: suspend () -> T): T {
        // The block runs off the test thread. Running it here would leave the main looper without
        // anyone to idle it.
        val job = scope.async { block() }
        // The deadline is 10 000 ms with 5 ms pauses, so the loop makes at most about 2 000
        // rounds.
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            // This runs the tasks posted to the main looper. Without it, posted client callbacks
            // would never run and the job could not finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted rethrows the block's exception if it failed. If the job is still running at
        // the deadline, it throws instead.
        return job.getCompleted()
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun noStoreHere_soNoPurchaseAndBuyingEndsUnavailable() {
        // With the real Play client there is no store to bind to here, so every call below goes
        // through the disconnected path.
        val service = service(BillingClientHolder.playClient(ApplicationProvider.getApplicationContext()))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        await { service.checkPremiumPurchases() }
        assertEquals(PremiumStatus.UNDEFINED, service.getPremiumStatus())

        await { service.launchBuyingFlow(activity, "chatbox.android.sub.1w3trial_7") }
        // Exactly one error is expected: buying with no connection logs BillingDisconnected and
        // nothing else.
        assertEquals(listOf(PurchaseErrorType.BillingDisconnected), purchaseErrors)

        await { service.refreshTrialOfferState() }
        assertEquals(TrialOfferUnavailable, service.trialOfferStateFlow.value)
    }

    @Test
    fun purchaseSetByTheTest_showsAsPremium_andMaxProductAsPremiumMax() {
        val pro = service { TestBillingClient(listOf(TestBillingClient.purchase("chatbox.android.sub.1w3trial_7"))) }
        await { pro.checkPremiumPurchases() }
        // The status reaches the service asynchronously on the scope, so the test polls for it
        // instead of reading it once.
        assertTrue(waitFor { pro.getPremiumStatus() == PremiumStatus.PREMIUM })

        // An owned product whose id contains ".max." is expected to raise the status to
        // PREMIUM_MAX rather than PREMIUM.
        val max = service { TestBillingClient(listOf(TestBillingClient.purchase("chatbox.android.sub.max.1w3trial_9"))) }
        await { max.checkPremiumPurchases() }
        assertTrue(waitFor { max.getPremiumStatus() == PremiumStatus.PREMIUM_MAX })

        // When the store reports no purchases, the status ends as FREE rather than staying
        // UNDEFINED.
        val none = service { TestBillingClient(emptyList()) }
        await { none.checkPremiumPurchases() }
        assertTrue(waitFor { none.getPremiumStatus() == PremiumStatus.FREE })
    }
}
