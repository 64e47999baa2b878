package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.MultiplatformSubscriptionsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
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
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AnalyticsProperty
import unnamed.AnalyticsSink
import unnamed.ApiClient

/**
 * The premium state through the program's Koin modules, with a purchase that only this test's
 * billing client reports. A store purchase alone shows as native premium for the anonymous user
 * (the check stays in force: not premium until the account holds the subscription); with the
 * backend's live subscription stored for the account the user is premium.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeniusPremiumManagerTest {
    private val properties = mutableListOf<AnalyticsProperty>()

    private val testModule = module {
        single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
        single<AnalyticsSink> { AnalyticsSink { properties += it } }
        // The purchase is set by this test's own client.
        single {
            BillingClientHolder(get(), get(), emptyFlow()) {
                TestBillingClient(listOf(TestBillingClient.purchase("chatbox.android.sub.1w3trial_7")))
            }
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun purchaseSetByTheTest_showsAsNativePremium_andPremiumOnceTheAccountHoldsIt() = runBlocking {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule, authModule, testModule)
        }.koin
        val manager = koin.get<ApiClient>() as GeniusPremiumManager
        koin.get<GeniusGoogleBillingService>().checkPremiumPurchases()
        // The store's status reaches the service's state flow on the app scope.
        waitFor { manager.getPremiumStatus() == PremiumStatus.ANON_FREE_WITH_NATIVE_PREMIUM }

        assertEquals(PremiumStatus.ANON_FREE_WITH_NATIVE_PREMIUM, manager.getPremiumStatus())
        assertFalse(manager.isPremium())
        assertEquals(AnalyticsProperty("Subscription", "anon_free_with_native_premium"), properties.last())

        // The backend's live subscription, stored for the account as the sign-in stores it.
        val now = System.currentTimeMillis() / 1000
        koin.get<AuthLocalDataSource>().encryptAndStore(
            """[{"id":"s1","provider":"google","status":"active","periodEnd":${now + 3600},"cancelAt":null,"createdAt":${now - 3600}}]""",
            MultiplatformSubscriptionsKeys.INSTANCE
        )
        waitFor { manager.getPremiumStatus() == PremiumStatus.PREMIUM_WITH_UPGRADE_OPTION }

        assertEquals(PremiumStatus.PREMIUM_WITH_UPGRADE_OPTION, manager.getPremiumStatus())
        assertTrue(manager.isPremium())
        waitFor { manager.isPremiumFlow.value == true }
        assertEquals(true, manager.isPremiumFlow.value)
    }
}
