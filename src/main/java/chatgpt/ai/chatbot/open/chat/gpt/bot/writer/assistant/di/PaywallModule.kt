package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.injectdata.UpdatePriceManager
import kotlinx.coroutines.flow.emptyFlow
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AmplitudeAnalytics
import unnamed.AnalyticsClient
import unnamed.AnalyticsRepository
import unnamed.AnalyticsSink
import unnamed.ApiClient
import unnamed.BillingErrorTracker
import unnamed.ChatSettingsRepository
import unnamed.ChatUseCaseSource
import unnamed.InjectDataParser
import unnamed.PurchaseStore
import unnamed.SubscriptionPlans

/** Billing (Play Billing's client, the premium status it reports) and the paywall banners. */
val paywallModule = module {
    single { SubscriptionPlans() }
    single<PurchaseStore> { BillingErrorTracker(get()) }
    single { AnalyticsRepository { event -> get<AnalyticsClient>().trackIfConsented(event) } }
    // The client reconnects on each foreground transition once the app state is joined here.
    single { BillingClientHolder(get(), get(), emptyFlow(), BillingClientHolder.playClient(androidContext())) }
    single { GeniusGoogleBillingService(get(), get(), get(), get(), get()) } bind ChatUseCaseSource::class
    single { BillingRepository(get(), get()) }
    // User properties go to Amplitude as identify $set, as the app's other user properties do.
    single { AnalyticsSink { property -> (get<AnalyticsClient>() as? AmplitudeAnalytics)?.amplitude?.identify(mapOf(property.name to property.value)) } }
    single { GeniusPremiumManager(get(), get(), get(), get(), get()) } bind ApiClient::class
    single { ChatSettingsRepository() }
    single { InjectDataParser() }
    factory { UpdatePriceManager(get()) }
    viewModel { params ->
        FbBannerViewModel(params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
