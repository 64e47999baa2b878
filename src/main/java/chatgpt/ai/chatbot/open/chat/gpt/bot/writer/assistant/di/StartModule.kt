package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivityViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.GeniusLanguageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAppStateManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.AssistantImageFallbackInterceptor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash.SplashVisibilityManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.ActionDispatcher
import unnamed.ChatStateViewModel
import unnamed.ConsentInformationHolder
import unnamed.InstallReferrerRepository
import unnamed.InvitationLinkParser
import unnamed.DataSourceProvider
import unnamed.FbBannerRepository
import unnamed.FirebaseRepository
import unnamed.ChatRepositoryHelper
import unnamed.ConcurrentSetHolder
import unnamed.NetworkStatusTracker
import unnamed.OnboardingConfig

/** What App and MainActivity need to start: the app scope, the splash and MainActivity's view model. */
val startModule = module {
    // The application's scope: lives as long as the process.
    single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    single { WorkManager.getInstance(androidContext()) }
    // Coil's interceptor (App's image loader), with the set of image URLs found broken.
    single { AssistantImageFallbackInterceptor(ConcurrentSetHolder()) }
    single { ActionDispatcher() }
    // The app's language store on the main DataStore.
    single { GeniusLanguageManager(get()) } bind DataSourceProvider::class
    single { SplashVisibilityManager() }
    single { OnboardingConfig(androidContext()) }
    single { NetworkStatusTracker(androidContext()) }
    // Where the navigation is; the view model reads the last screen from it.
    single { ChatStateViewModel() }
    single { ConsentInformationHolder(androidContext()) }
    single<ReviewManager> { ReviewManagerFactory.create(androidContext()) }
    single { InstallReferrerRepository(get()) }
    single { InvitationLinkParser() }
    // The banner archives' URLs (remote config, light or dark variant).
    single { FbBannerRepository(androidContext()) }
    // MainActivityViewModel creates it as MainActivity is created, so it sees the activity's first
    // start (activity callbacks); it schedules the syncs that depend on the remote config.
    single { GeniusAppStateManager(androidApplication(), get(), get(), get(), get(), get(), get()) } binds arrayOf(unnamed.AnalyticsConfig::class, unnamed.ApiKeyProvider::class)
    // The remote config with the onboarding link's id, and the theme settings (settingsModule's, where it is loaded).
    single { FirebaseRepository(get(), getOrNull()) } bind ChatRepositoryHelper::class
    // The pending deep link (launch intent, new intent, share, attribution link).
    single { GeniusDeepLinkRepository(get(), get(), get(), get(), get(), get(), get(), get()) } binds arrayOf(DeepLinkRepository::class, unnamed.ChatHistoryStore::class)
    viewModel {
        MainActivityViewModel(
            androidApplication(), get(), inject(), inject(), inject(), inject(), inject(), inject(), inject(),
            inject(), inject(), inject(), inject(), inject(), inject(), inject(), inject(), inject(), inject(),
            inject(), inject(), inject(), inject(), inject(),
        )
    }
}
