/*
 * Builds BillingRepositoryNativeBanner from the app's modules plus a BillingClientHolder whose
 * client comes from the test's store field. Each test sets the store's purchases and products,
 * then asks for the three plans. In one test the store lacks plans the configuration asks for, and
 * the lookup fails. In the other the store holds a purchase that makes the user premium, and the
 * lookup returns the max plans at the store's prices.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.paywall

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.TestBillingClient
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepositoryNativeBanner
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The native banner's plans: the configured plans the store must offer, the max plans for a premium user. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class NativeBannerPlansTest {
    /**
     * The holder's lambda reads this field each time it runs, so a test assigns it before anything
     * resolves the holder.
     */
    private var store = TestBillingClient(emptyList())

    @get:Rule
    val app = AppFixture(user = true) {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule,
            module { single { BillingClientHolder(get(), get(), emptyFlow()) { store } } })
    }

    private fun plans() = runBlocking { app.koin.get<BillingRepositoryNativeBanner>().getNativeBannerSubscriptionsDetails() }

    @Test
    fun aPlanTheStoreDoesNotOfferFailsTheLookup() {
        // Only the 1y_40 and 1w_7 plans are offered, so at least one configured plan is missing
        // and the result is a failure, not a partial list.
        store = TestBillingClient(emptyList(), products = listOf(
            TestBillingClient.subscription("chatbox.android.sub.1y_40", 39_990_000, "P1Y"),
            TestBillingClient.subscription("chatbox.android.sub.1w_7", 6_990_000),
        ))
        assertTrue(plans().isFailure)
    }

    @Test
    fun aPremiumUserIsOfferedTheMaxPlansAtTheStoresPrices() {
        // The single purchase is of a non-max plan, and it is enough for the check below to make
        // the user premium.
        store = TestBillingClient(listOf(TestBillingClient.purchase("chatbox.android.sub.1w3trial_7")), products = listOf(
            TestBillingClient.subscription("chatbox.android.sub.max.1y_60", 59_990_000, "P1Y"),
            TestBillingClient.subscription("chatbox.android.sub.max.1w3trial_9", 8_990_000),
            TestBillingClient.subscription("chatbox.android.sub.max.1w_9", 8_990_000),
        ))
        runBlocking {
            val billing = app.koin.get<GeniusGoogleBillingService>()
            billing.checkPremiumPurchases()
            // The status the lookup reads follows the check in the service's scope, a moment later.
            withTimeout(5_000) { billing.premiumStatusFlow.first { it == PremiumStatus.PREMIUM } }
        }
        val plans = plans().getOrThrow()
        // The plans come back in configured order as first, second and third. The store's
        // 59_990_000 reads as price 59.99 in USD, a factor of one million.
        assertEquals(listOf("chatbox.android.sub.max.1y_60", "chatbox.android.sub.max.1w3trial_9", "chatbox.android.sub.max.1w_9"),
            listOf(plans.first.idKey, plans.second.idKey, plans.third.idKey))
        assertEquals("59.99 USD", "${plans.first.price} ${plans.first.currency}")
    }
}
