/*
 * Runs the Google subscription check worker with one product id as input. The first test uses a
 * store that lists no purchases, and the second uses payingStore. With no purchases, the work must
 * succeed and the billing service's premium status must reach FREE. With payingStore, the work
 * must be seen back in ENQUEUED after at least one run attempt, which means it asked to be
 * retried.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.Application
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.workDataOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.TestBillingClient
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The check of Google subscriptions, run by WorkManager through Koin's worker factory (nothing in the app
 * enqueues it): with none of the products active in the store, the premium status is checked again against
 * the store's purchases and the work ends; while the store holds one, the check is retried.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class VerifyGoogleSubscriptionsWorkerTest {
    @get:Rule
    val app = AppFixture(work = true) {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule, workersModule)
    }

    /**
     * The same product id as the trial in TrialPurchaseWorkerTest.
     */
    private val product = "chatbox.android.sub.1w3trial_7"

    private fun enqueue() = OneTimeWorkRequest.Builder(VerifyGoogleSubscriptionsWorker::class.java)
        .setInputData(workDataOf(PRODUCT_IDS to arrayOf(product))).build()
        .also { app.workManager.enqueue(it).result.get() }.id

    @Test
    fun withNoActiveSubscriptionTheStatusIsCheckedAgainstTheStoreAndTheWorkEnds() {
        // A store that lists no purchase: the user has not paid.
        app.start(module { single { BillingClientHolder(get(), get(), emptyFlow()) { TestBillingClient(emptyList()) } } })
        assertEquals(WorkInfo.State.SUCCEEDED, app.finished(enqueue()))
        val billing = app.koin.get<GeniusGoogleBillingService>()
        // Polled rather than read once, because the status may update only after the work has
        // ended.
        assertTrue(waitFor { billing.premiumStatusFlow.value == PremiumStatus.FREE })
    }

    @Test
    fun whileTheStoreHoldsTheSubscriptionTheCheckIsRetried() {
        app.start(payingStore)
        val id = enqueue()
        val info = { app.workManager.getWorkInfoById(id).get()!! }
        // A retry shows as a run attempt while the work is back in ENQUEUED. The WorkInfo is the
        // message if that state is not reported.
        assertTrue(info().toString(), waitFor { info().runAttemptCount > 0 && info().state == WorkInfo.State.ENQUEUED })
    }
}
