package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.TestBillingClient
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import unnamed.AnalyticsRepository
import unnamed.ApiClient
import unnamed.BannerTracking
import unnamed.ChatSettingsRepository
import unnamed.NetworkStatusTracker
import unnamed.PurchaseStore
import unnamed.SubscriptionPlans

/**
 * What App's start and the paywall part provide and App does not register yet: the app scope, the
 * network tracker, and billing on a store client that owns nothing (the user has not paid), so the
 * plan is free.
 */
val testAppModule = module {
    single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    single<ApiClient> {
        object : ApiClient {
            override fun getPremiumStatus() = PremiumStatus.FREE
            override fun isPremium() = false
        }
    }
    single { NetworkStatusTracker(androidContext()) }
    single {
        val scope = get<CoroutineScope>()
        val service = GeniusGoogleBillingService(
            scope, SubscriptionPlans(), noOp<PurchaseStore>(),
            BillingClientHolder(scope, noOp<AnalyticsRepository>(), emptyFlow()) { TestBillingClient(emptyList()) }, ChatSettingsRepository(),
        )
        BillingRepository(scope, service, SubscriptionPlans(), noOp<BannerTracking>())
    }
}

/** An interface whose calls do nothing (listeners and trackers the job does not look at). */
inline fun <reified T> noOp(): T = java.lang.reflect.Proxy.newProxyInstance(
    T::class.java.classLoader, arrayOf(T::class.java),
) { _, _, _ -> null } as T
