/*
 * Registers the billing, premium-status, analytics, usage-limit and banner dependencies with Koin.
 * Most entries are singletons, created on first request and shared by every caller that resolves
 * their type. The two factories, UpdatePriceManager and ProPlateUseCase, give a new instance on
 * each request, and view models are built per owner. Each get() resolves its argument by declared
 * type, so a bind or a typed single decides which interface a class answers to. Screen-specific
 * values come from the caller as view-model parameters.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.DailyResetManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDeepSearchLimitRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusImageLimitRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusLimitsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.LimitsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.deepsearch.DeepSearchLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.ImagesLimitConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.limits.ImagesLimitRemoteConfigDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepositoryNativeBanner
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.BannerViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.GeniusFbBannerRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.banner.BannerRemoteDatasource
import unnamed.BannerRepository
import unnamed.BannerEventTracker
import unnamed.BannerTracking
import unnamed.FirebaseAnalyticsHost
import unnamed.FirebaseTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription.SubscriptionPromoViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription.DeepSearchProLimitViewModel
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
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.SubscriptionOfferViewModel
import unnamed.BillingErrorTracker
import unnamed.ChatSettingsRepository
import unnamed.ChatUseCaseSource
import unnamed.DeepSearchLimitRepository
import unnamed.ImageLimitAnalytics
import unnamed.InjectDataParser
import unnamed.PurchaseStore
import unnamed.SubscriptionPlans
import unnamed.SubscriptionPromoFragmentArgs
import unnamed.ThemeRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.FirstFeatureRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.PromoViewModel

/** Billing (Play Billing's client, the premium status it reports) and the paywall banners. */
val paywallModule = module {
    single { SubscriptionPlans() }
    // Declared as PurchaseStore, so BillingErrorTracker can be resolved only through that
    // interface, not by its own class.
    single<PurchaseStore> { BillingErrorTracker(get()) }
    // get<AnalyticsClient>() runs inside the lambda, so the client is looked up for each event
    // rather than when the repository is built.
    single { AnalyticsRepository { event -> get<AnalyticsClient>().trackIfConsented(event) } }
    // The client reconnects on each foreground transition once the app state is joined here.
    single { BillingClientHolder(get(), get(), emptyFlow(), BillingClientHolder.playClient(androidContext())) }
    // The same singleton also satisfies ChatUseCaseSource; binding it does not create a second
    // billing service.
    single { GeniusGoogleBillingService(get(), get(), get(), get(), get()) } bind ChatUseCaseSource::class
    single { BillingRepository(get(), get()) }
    // User properties go to Amplitude as identify $set, as the app's other user properties do.
    single { AnalyticsSink { property -> (get<AnalyticsClient>() as? AmplitudeAnalytics)?.amplitude?.identify(mapOf(property.name to property.value)) } }
    // Also resolvable as ApiClient, so code asking for ApiClient gets this premium manager.
    single { GeniusPremiumManager(get(), get(), get(), get(), get()) } bind ApiClient::class
    single<FirebaseTracker> { FirebaseAnalyticsHost(androidContext()) }
    single<BannerTracking> { BannerEventTracker(get(), androidContext(), get()) }
    single { ChatSettingsRepository() }
    single { InjectDataParser() }
    // A factory, so each screen that asks for it gets its own UpdatePriceManager.
    factory { UpdatePriceManager(get()) }
    // Limits: the limits config (bundled file, or the one ImagesLimitSyncWorker brings), the daily image
    // and deep-search counters (ActionLambda 11, DefinitionDispatcher's "deep_search_limit" reset).
    single { ImagesLimitConfigLocalDatasource(androidContext(), get(), get(), get()) }
    single { ImagesLimitRemoteConfigDatasource(get()) }
    single { GeniusLimitsRepository(get(), get()) } bind LimitsRepository::class
    single<ImageLimitRepository> { GeniusImageLimitRepository(get(), get(), get(), get()) }
    // The DailyResetManager is built inline and not registered, so no other class can inject it.
    // Its "deep_search_limit" key keeps it apart from VoiceModule's "web_search" counter.
    single { DeepSearchLimitLocalDataSource(get(), DailyResetManager(get(), get(), "deep_search_limit")) }
    // The deep-search repository is reachable only through the DeepSearchLimitRepository type.
    single<DeepSearchLimitRepository> { GeniusDeepSearchLimitRepository(get(), get(), get(), get()) }
    single { ImageLimitAnalytics(get()) }
    // A factory, so every caller gets a new ProPlateUseCase.
    factory { ProPlateUseCase(get(), get()) }
    single { BannerRemoteDatasource(get()) }
    single<BannerRepository> { GeniusFbBannerRepository(androidContext(), get(), get(), get(), get()) }
    // The image-limit screen: its args carry the counter popup's index (-1: the free daily limit).
    viewModel { params ->
        val args = params.get<SubscriptionPromoFragmentArgs>()
        // The caller must pass the fragment args as a parameter. The args' counterMaxSubscription
        // is matched against each entry's value. If no entry matches, for example an index with no
        // entry, the view model gets null instead of a type.
        SubscriptionPromoViewModel(CounterMaxSubscriptionType.entries.firstOrNull { it.value == args.counterMaxSubscription }, get(), get(), get())
    }
    viewModel { DeepSearchProLimitViewModel(get(), get(), get()) }
    // The subscription offer (the settings' plans row).
    viewModel { SubscriptionOfferViewModel(get()) }
    // The feature promos (voice to voice): the feature, whether it needs premium, the promo screen.
    single<ThemeRepository> { FirstFeatureRepository(get()) }
    // The first three arguments come from the caller's parameters, and the remaining four are
    // injected.
    viewModel { params -> PromoViewModel(params.get(), params.get(), params.get(), get(), get(), get(), get()) }
    // The native banner: its plan lookup and its view model (the banner's placement as parameter).
    single { BillingRepositoryNativeBanner(get(), get(), get()) }
    // The placement is the only caller-supplied argument; the other six are resolved from the
    // graph.
    viewModel { params -> BannerViewModel(params.get(), get(), get(), get(), get(), get(), get()) }
    // One caller parameter, the placement, followed by eleven injected dependencies.
    viewModel { params ->
        FbBannerViewModel(params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
