/*
 * Registers the theme, tone and settings-analytics singletons and the settings view model. The
 * theme manager is built eagerly when Koin starts, while the rest wait for their first request.
 * The trackers are declared by interface, so callers must ask for the interface type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ResponseToneLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusThemeModeSettingsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.NewSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AnalyticsDeviceInfo
import unnamed.AnalyticsTracker2
import unnamed.AppVersionProvider
import unnamed.DataRepositoryImpl
import unnamed.DeviceInfoProvider
import unnamed.FollowUpTracker
import unnamed.FollowUpTrackerImpl
import unnamed.PreferenceHolder
import unnamed.AppVersionProviderImpl
import unnamed.SettingsProvider
import unnamed.SourceHolderFactory
import unnamed.ThemeProviderImpl
import unnamed.ThemeProvider

/**
 * The settings: the theme choice (applied at start and on change), the tone of voice store, the
 * settings' analytics trackers (each holds the analytics client) and the settings screen's view
 * model (IndexedDefinitionFactory's NewSettingsViewModel case in the Java rendering).
 */
val settingsModule = module {
    // createdAtStart makes Koin build this instance at startup, not on first get. It has its own
    // SupervisorJob scope, so a failing child job does not cancel its other jobs.
    single(createdAtStart = true) { GeniusThemeModeSettingsManager(androidContext(), get(), get(), CoroutineScope(SupervisorJob())) } bind PreferenceHolder::class
    // A separate scope from the theme manager's, so neither store's job failures cancel the
    // other's.
    single { ResponseToneLocalDataSource(get(), CoroutineScope(SupervisorJob()), androidContext()) }
    // The one DataRepositoryImpl also answers requests for SettingsProvider.
    single { DataRepositoryImpl(get(), get()) } bind SettingsProvider::class
    single<AnalyticsTracker2> { SourceHolderFactory(get()) }
    single<DeviceInfoProvider> { AnalyticsDeviceInfo(get()) }
    single<AppVersionProvider> { AppVersionProviderImpl(get()) }
    single<ThemeProvider> { ThemeProviderImpl(get()) }
    single<FollowUpTracker> { FollowUpTrackerImpl(get()) }
    // Sixteen constructor arguments, all resolved by type. Each must have a definition in a loaded
    // module, or building the view model throws.
    viewModel {
        NewSettingsViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
}
