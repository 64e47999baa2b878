/*
 * Registers, in one Koin module, the singletons that background sync work needs and the
 * WorkManager workers themselves. Each single is built once, on first request, and each bind
 * clause lets that same instance also answer requests for an extra interface type, so a class and
 * its interface share one object and its state. Data sources feed repositories, and the
 * repositories reach the workers through the container when WorkManager asks Koin's worker factory
 * for a worker class. Because Koin resolves definitions lazily, their order here carries no
 * meaning; all needed types need only be present when an instance is first requested.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.GeniusSystemInstructionManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusChatVisibilityRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusImagePromptRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusPromptRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.PhotoCasesRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SubscriptionRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.imageprompts.ImagePromptsConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesConfigLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesConfigRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.imageprompts.ImagePromptRemoteConfigDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.system.instructions.SystemInstructionsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.task.LocalTaskDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.system.instructions.SystemInstructionsRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatStreamHelper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.AssistantsConfigSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.StorytellingSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.DiscoverConfigSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.DownloadBannerWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.ImagesLimitSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.ImportHistoryWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.LoadDeepSearchWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.LoadImageWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.PromoteAllTasksWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.RemotePromptsSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.SendFcmTokenWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.SyncReferralConfigWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.SystemInstructionsSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.UpdateUserInfoWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.VerifyGoogleSubscriptionsWorker
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.ApiManagerRef
import unnamed.ChatVisibilityChecker
import unnamed.ImagePromptSource
import unnamed.ImageRepository
import unnamed.NotificationTracker
import unnamed.PremiumStatusProvider
import unnamed.PromptRepository
import unnamed.RemoteConfigSource
import unnamed.TaskInserter

/**
 * The background work: the remote config source (DefinitionDispatcher case 3), the task and user-info
 * repositories the workers use, and the WorkManager workers, created by Koin's worker factory (App's
 * workManagerFactory()).
 */
val workersModule = module {
    // This is reachable only by its own class, because the RemoteConfigSource interface is bound
    // to UserInfoRepository below, not to this definition.
    single { FirebaseRemoteConfigSource(get(), get(), get()) }
    // This builds no new object: a request for PremiumStatusProvider returns the single
    // GeniusPremiumManager instance, so both names share one premium state. Resolution fails at
    // first use if no GeniusPremiumManager is declared in the container.
    single<PremiumStatusProvider> { get<GeniusPremiumManager>() }
    // Each of the seven arguments is resolved by its parameter type. The bind makes this same
    // instance the one that every RemoteConfigSource request receives.
    single { UserInfoRepository(get(), get(), get(), get(), get(), get(), get()) } bind RemoteConfigSource::class
    single { LocalTaskDataSource(get(), get()) }
    // androidContext() is the application Context given to Koin at start. The instance also serves
    // TaskInserter, so inserts made through that interface and reads made here go through one
    // object.
    single { GeniusTaskRepository(get(), get(), get(), get(), androidContext()) } bind TaskInserter::class
    // It takes no dependencies and is served also as ChatVisibilityChecker.
    single { GeniusChatVisibilityRepository() } bind ChatVisibilityChecker::class
    // The prompts RemotePromptsSyncWorker syncs (FactoryDispatcher's GeniusPromptRepository, DefinitionFactory2's ChatStreamHelper).
    single { ChatStreamHelper(get()) }
    // It is served also as PromptRepository. If any of its seven arguments has no definition,
    // creation fails on the first request, not at startup.
    single { GeniusPromptRepository(get(), get(), get(), get(), get(), get(), get()) } bind PromptRepository::class
    // The image prompts RemoteImagePromptsSyncWorker syncs (DefinitionDispatcher case 9, ActionLambda case 0).
    single { ImagePromptsConfigLocalDatasource(androidContext(), get(named("discover_json")), get()) }
    single { ImagePromptRemoteConfigDatasource(get()) }
    // It is served also as ImagePromptSource.
    single { GeniusImagePromptRepository(get(), get()) } bind ImagePromptSource::class
    // The photo cases config PhotoCasesConfigSyncWorker syncs (ActionLambda case 3's ChatGenerationRepository).
    single { PhotoCasesConfigLocalDataSource(androidContext(), get(named("discover_json")), get()) }
    single { PhotoCasesConfigRemoteDatasource(get()) }
    single { ChatGenerationRepository(get(), get(), get(), get()) }
    single { NotificationTracker(get()) }
    // The named "image_download_okhttp" definition, not an unqualified one, is injected here. The
    // repository also answers ImageRepository requests.
    single { PhotoCasesRepository(androidContext(), get(), get(named("image_download_okhttp"))) } bind ImageRepository::class
    single { SystemInstructionsLocalDatasource(androidContext(), get(), get()) }
    single { SystemInstructionsRemoteDatasource(get()) }
    // It is served also as ApiManagerRef.
    single { GeniusSystemInstructionManager(get(), get()) } bind ApiManagerRef::class
    // In each worker lambda, params.get() takes the WorkerParameters that Koin's worker factory
    // passes in when WorkManager creates the worker. All other arguments come from the container
    // by type.
    worker { params -> SendFcmTokenWorker(get(), params.get(), get()) }
    worker { params -> LoadDeepSearchWorker(get(), params.get(), get(), get()) }
    worker { params -> SyncReferralConfigWorker(get(), params.get()) }
    // These five registrations pass a definition object in place of a lambda. WorkManager obtains
    // them by class just as it does the lambda-built workers.
    worker<DiscoverConfigSyncWorker>(definition = DiscoverConfigSyncWorkerFactory())
    worker<UpdateUserInfoWorker>(definition = UpdateUserInfoWorkerFactory())
    worker<AssistantsConfigSyncWorker>(definition = AssistantsConfigSyncWorkerFactory())
    worker<StorytellingSyncWorker>(definition = StorytellingSyncWorkerFactory())
    worker<RemotePromptsSyncWorker>(definition = RemotePromptsSyncWorkerFactory())
    worker { params -> ImportHistoryWorker(get(), params.get()) }
    worker { params -> SystemInstructionsSyncWorker(get(), params.get()) }
    worker { params -> ImagesLimitSyncWorker(get(), params.get()) }
    worker { params -> DownloadBannerWorker(get(), params.get()) }
    // This worker takes five container arguments besides its parameters. A missing one fails only
    // when the worker is first created, not when the app starts.
    worker { params -> LoadImageWorker(get(), params.get(), get(), get(), get(), get(), get()) }
    worker { params -> PromoteAllTasksWorker(get(), params.get(), get()) }
    // It is declared among the workers, which is harmless because definitions are resolved only at
    // request time.
    single { SubscriptionRepository(get()) }
    worker { params -> VerifyGoogleSubscriptionsWorker(get(), params.get()) }
}
