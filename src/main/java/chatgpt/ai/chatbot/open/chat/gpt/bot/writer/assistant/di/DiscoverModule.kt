/*
 * Declares the Koin definitions behind the discover tab. These include local data sources that
 * read GeniusDatabase DAOs through the shared discover_json parser, remote data sources, and the
 * repositories and interactors over them. They also cover the view models of the discover home,
 * the notice dialogs, assistant creation and the assistants and storytellings lists. Singles are
 * built once on first request and then shared. The two lock checks are factories, and the view
 * models are created per owner by Koin's viewModel definitions.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusAssistantRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusContentRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.content.ContentRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MetaRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.NoticeLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantsConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.CustomAssistantsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentPrefsDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.discover.DiscoverConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.discover.DiscoverConfigRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts.PromptsConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.assistants.AssistantsConfigRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.prompt.PromptRemoteConfigDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.CheckTextToImageLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create.CreateAssistantViewModel
import deepseeknotice.DeepseekPolicyNoticeViewModel
import gptnotice.GptNoticeArgs
import gptnotice.GptNoticeDialogViewModel
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import qwenterms.QwenTermsNoticeViewModel
import unnamed.AssistantsRepository
import unnamed.ClockProvider
import unnamed.ContentApi
import unnamed.PromptMapper
import retrofit2.Retrofit
import analytics.PromptAnalyticsImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapAnalytics
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.InputSessionBinder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.PromptsInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.PreloadDiscoverContentUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverViewModel
import kotlinx.coroutines.flow.flow
import unnamed.CarouselStore
import unnamed.ChatInputRegistry
import unnamed.DailyLimits
import unnamed.DailyLimitsStore
import unnamed.SuperChatAvailability

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.discover.InnerScreenTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.storytellings.StorytellingsInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.AssistantsViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.storytellings.StorytellingsViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.storytellings.StorytellingTrackerImpl
import unnamed.BannerEventTracker
import unnamed.BannerTracking
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions.MathSolverDeeplinkRouterViewModel

/** Discover, prompts, assistants and bots: their data sources, repositories and view models. */
val discoverModule = module {
    // Shared lenient parser: ignoreUnknownKeys lets JSON carry fields the models don't declare
    // without failing. explicitNulls = false leaves null properties out when encoding and reads an
    // absent nullable property as null when decoding.
    single(named("discover_json")) { Json { ignoreUnknownKeys = true; explicitNulls = false } }
    single { NoticeLocalDataSource(get()) }
    // The DAO is pulled from GeniusDatabase when this singleton is built, so there is no separate
    // DAO definition to inject.
    single { CustomAssistantsLocalDatasource(get<GeniusDatabase>().customAssistantDao(), androidContext()) }
    single { AssistantsConfigLocalDatasource(androidContext(), get(named("discover_json")), get<GeniusDatabase>().assistantsConfigDao()) }
    single { AssistantsConfigRemoteDatasource(get()) }
    single { ContentPrefsDataSource(get(), get(named("discover_json"))) }
    single { PromptsConfigLocalDatasource(androidContext(), get(named("discover_json")), get<GeniusDatabase>().remotePromptDao()) }
    single { PromptRemoteConfigDatasource(get()) }
    single { DiscoverConfigLocalDatasource(androidContext(), get(named("discover_json")), get<GeniusDatabase>().discoverConfigDao(), get(), get()) }
    single { DiscoverConfigRemoteDatasource(get()) }
    // Also bound to ClockProvider, so asking for ClockProvider returns this same repository
    // instance.
    single { GeniusDiscoverConfigRepository(get(), get(), get()) } bind ClockProvider::class
    single { ContentLocalDatasource(androidContext(), get(named("discover_json")), get<GeniusDatabase>().contentCollectionDao(), get()) }
    // Where the CMS content of the app's env lives (for the content sync the discover layout's models wait on).
    single { MetaRepository(get(), get(), get(named("contentEnv"))) }
    // The CMS content (its files at the addresses the meta gives) and its sync (ServiceFactory case 13).
    single { get<Retrofit>(named("retrofit_content")).create(ContentApi::class.java) }
    single { ContentRemoteDatasource(get()) }
    single { GeniusContentRepository(get(), get(), get(), get()) }
    // Bound as PromptMapper as well; both types resolve to one shared interactor.
    single { ContentDataInteractor(get(), get(), get(), get(), get(), get(), get()) } bind PromptMapper::class
    // The assistants: built-in, CMS and the user's own (their instructions from workersModule's system instructions).
    single { GeniusAssistantRepository(androidContext(), get(), get(), get(), get(), get(), get(), get(), get()) } bind AssistantsRepository::class
    // The discover layout and its features' next steps (ServiceFactory case 12), and the lock checks
    // built on it (DefinitionFactory2's factories).
    single { GeniusDiscoverInteractor(get(), get(), get(), get(), get(), get(), get()) }
    // These are factories, so each injection builds a new use case instead of sharing one.
    factory { CheckFeatureLockedUseCase(get()) }
    factory { CheckTextToImageLockedUseCase(get(), get()) }

    // The notice arguments arrive as a Koin parameter; the caller must pass a GptNoticeArgs
    // through parametersOf, or creation fails.
    viewModel { (args: GptNoticeArgs) -> GptNoticeDialogViewModel(args, get(), get(), get()) }
    viewModel { QwenTermsNoticeViewModel(get()) }
    viewModel { DeepseekPolicyNoticeViewModel(get()) }
    viewModel { CreateAssistantViewModel(get(), get()) }

    // The storytellings list (the story prompts of storytellingModule).
    single { StorytellingsInteractor(get()) }
    single { StorytellingTrackerImpl(get()) }
    single { InnerScreenTracker(get()) }
    // The BannerTracking instance is cast to BannerEventTracker, so the object bound to
    // BannerTracking must also implement BannerEventTracker. Otherwise creating this view model
    // throws ClassCastException. The assistants list below relies on the same cast.
    viewModel { StorytellingsViewModel(get(), get(), get(), get<BannerTracking>() as BannerEventTracker, get()) }

    // The assistants list (the assistants' see-all).
    viewModel { AssistantsViewModel(get(), get(), get(), get(), get<BannerTracking>() as BannerEventTracker) }

    // The math-solver deep link's router.
    viewModel { MathSolverDeeplinkRouterViewModel(get(), get<GeniusPremiumManager>(), get()) }

    // The discover home (the main screen's discover tab): its holders and view model. Its untyped
    // collaborators are ones the view model never calls.
    single { PromptsInteractor(get()) }
    single { PreloadDiscoverContentUseCase(get()) }
    // These holders take no dependencies; as singles, every consumer shares the one instance.
    single { CarouselStore() }
    single { ChatInputRegistry() }
    single { InputSessionBinder() }
    // The lambda returns true without checking anything, so whatever consults this availability
    // gets true.
    single { SuperChatAvailability { true } }
    // Exposes the remaining daily image allowance as a cold flow. Each collection reads the limit
    // and counter at that moment and emits their difference once: for example, a limit of 10 and a
    // counter of 4 emit DailyLimits(6). The values are read at collection, not when the store is
    // built. Nothing clamps the result, so a counter of 12 against a limit of 10 yields -2.
    single { DailyLimitsStore(get<ImageLimitLocalDataSource>().let { limits -> flow { emit(DailyLimits(limits.getLimitValue() - limits.getCounterValue())) } }) }
    viewModel { MainViewModel() }
    viewModel {
        // none is one Lazy already holding Unit, shared by every slot the view model never calls,
        // so no dependency is resolved for those slots. The other slots wrap get() in lazy, which
        // defers each lookup to first access.
        val none = lazyOf(Unit)
        // Arguments are positional, so shifting a slot by one hands a dependency to the wrong
        // parameter. OcrTapAnalytics and PromptAnalyticsImpl are constructed inside their lazies,
        // so each view model gets its own instance rather than a graph singleton.
        DiscoverViewModel(
            lazy { get() }, none, lazy { get() }, lazy { OcrTapAnalytics(get()) }, none, lazy { get() }, none, none, lazy { get() }, none, none, none, none, none,
            lazy { get() }, lazy { get() }, lazy { get() }, none, lazy { get() }, lazy { get() }, lazy { get() }, lazy { PromptAnalyticsImpl(get()) }, none, none, none,
            lazy { get() }, none, lazy { get() }, lazy { get() }, none, none, none, lazy { get() }, lazy { get() }, lazy { get() }, none,
            lazy { get() }, none, none, lazy { get() }, lazy { get() }, lazy { get() }, none,
        )
    }
}
