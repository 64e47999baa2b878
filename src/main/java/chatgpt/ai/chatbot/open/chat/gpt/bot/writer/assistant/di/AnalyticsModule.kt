/*
 * Registers analytics and haptics as Koin singletons, each built once on first request and then
 * shared. Several are also exposed under an interface, so consumers ask for ConsentManager,
 * AnalyticsClient, FileStorage, HapticsSettings or PermissionChecker and get that same object.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFullAnalyticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.AmplitudeAnalytics
import unnamed.AnalyticsClient
import unnamed.AmplitudeConfig
import unnamed.HapticsSettings
import unnamed.AnalyticsUserIdProvider
import unnamed.ConsentManager
import unnamed.FileStorage

/** Analytics (Amplitude and its device id, the full-analytics consent) and the haptics setting. */
val analyticsModule = module {
    single { AmplitudeConfig("AMPLITUDE_API_KEY", androidContext()) }
    // Reads the DataStore registered under the backup_datastore qualifier; without that named
    // definition this singleton fails when it is first resolved.
    single { GeniusFullAnalyticsManager(androidContext(), get(named("backup_datastore"))) } bind ConsentManager::class
    single<AnalyticsClient> { AmplitudeAnalytics(androidApplication(), get(), get()) }
    single<FileStorage> { AnalyticsUserIdProvider(get(), get()) }
    // Its SupervisorJob scope keeps one failed coroutine from cancelling the manager's other
    // coroutines.
    single { GeniusHapticsManager(CoroutineScope(SupervisorJob()), get()) } bind HapticsSettings::class
    // The "Notifications" user property, reported on each activity resume (GeniusAppStateManager's analytics).
    single<unnamed.ConnectivityMonitor> { unnamed.NotificationPermissionChecker(androidContext(), get()) } binds arrayOf(unnamed.PermissionChecker::class)
}
