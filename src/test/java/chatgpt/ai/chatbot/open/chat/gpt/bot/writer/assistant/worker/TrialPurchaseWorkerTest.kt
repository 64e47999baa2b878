/*
 * Tests the trial check worker with a recording FirebaseTracker bound in Koin, so each event
 * passed to track is appended to a synchronized list. With payingStore started, the work must
 * succeed and exactly one purchase_trial_active event must carry the banner, placement, product
 * and status. Without a store, the work must be seen back in ENQUEUED after a run, which means it
 * is being retried, and no such event may be recorded.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.Application
import androidx.work.WorkInfo
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.PlacementId
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AnalyticsEventBase
import unnamed.FirebaseTracker
import unnamed.TrialPurchaseData
import unnamed.WorkRequests

/**
 * The trial check the native banner schedules after a trial purchase (`WorkRequests.trialPurchase`, as
 * BannerViewModel enqueues it): once the store lists the subscription as renewing, the trial's conversion is
 * recorded through the banner tracker; while the store cannot list purchases, the check is retried.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class TrialPurchaseWorkerTest {
    /**
     * The list is synchronized because events may be tracked on a worker thread while the test
     * thread reads the list.
     */
    private val tracked = Collections.synchronizedList(mutableListOf<AnalyticsEventBase>())
    /**
     * Binds FirebaseTracker to an object that only appends each event to tracked.
     */
    private val firebase = module { single<FirebaseTracker> { object : FirebaseTracker { override fun track(event: AnalyticsEventBase) { tracked += event } } } }

    @get:Rule
    val app = AppFixture(work = true) {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule, firebase)
    }

    /**
     * These four values come back in the expected event params below, with the enum values
     * lowercased: SETTINGS becomes settings and NATIVE becomes native.
     */
    private val trial = TrialPurchaseData("chatbox.android.sub.1w3trial_7", "1_native", PlacementId.SETTINGS, BannerTracker.Status.NATIVE)

    /**
     * Builds the request as the app does, waits until WorkManager has recorded it, and returns its
     * id.
     */
    private fun enqueue() = WorkRequests.trialPurchase(trial).also { app.workManager.enqueue(it).result.get() }.id

    @Test
    fun aRenewingTrialIsRecordedAsConverted() {
        // The store is started before the work is enqueued, so the worker sees the store's
        // purchases.
        app.start(payingStore)
        assertEquals(WorkInfo.State.SUCCEEDED, app.finished(enqueue()))
        // single fails if the event was tracked zero times or more than once.
        val event = tracked.single { it.name == "purchase_trial_active" }
        assertEquals(mapOf("banner_id" to "1_native", "placement_id" to "settings",
            "product_id" to "chatbox.android.sub.1w3trial_7", "status" to "native"), event.params)
    }

    @Test
    fun withoutTheStoresPurchaseListTheCheckIsRetried() {
        // The app's own billing client: no store here, so no purchase list.
        val id = enqueue()
        // Reads the WorkInfo again on each call, so waitFor sees the current state.
        val info = { app.workManager.getWorkInfoById(id).get()!! }
        // A retry shows as at least one run attempt while the work is back in ENQUEUED. The
        // WorkInfo is the message if waitFor does not report that state.
        assertTrue(info().toString(), waitFor { info().runAttemptCount > 0 && info().state == WorkInfo.State.ENQUEUED })
        // A retried check must not record the conversion.
        assertTrue(tracked.none { it.name == "purchase_trial_active" })
    }
}
