/*
 * Queues the app's background work: if the given scope is still active, it gathers banner URLs
 * from remote config and banner settings and queues one download worker for each distinct
 * non-empty URL. It then queues the user-info and referral syncs, queues one uniquely named
 * request for each of the eight config sync workers, and finally marks firebaseConfigReady true.
 * Every request requires a connected network. invoke builds a fresh copy through create, and
 * invokeSuspend does all the work without suspending and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.workDataOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.AssistantsConfigSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.DiscoverConfigSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.DownloadBannerWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.ImagesLimitSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.PhotoCasesConfigSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.RemoteImagePromptsSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.RemotePromptsSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.StorytellingSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.SyncReferralConfigWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.SystemInstructionsSyncWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.UpdateUserInfoWorker
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.BannerSources
import unnamed.DispatcherProvider
import androidx.work.OneTimeWorkRequest.Builder as OneTimeWorkRequestBuilder
import unnamed.UrlResolver
import kotlin.coroutines.Continuation as ResumableCallback
import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.work.Constraints as WorkConstraints
import kotlinx.coroutines.isActive as isScopeActive

/**
 * config is the scope whose activity gates the whole run. manager supplies the work manager,
 * remote config, banner settings and the ready flag.
 */
internal class FirebaseConfigTasksFunction(
    val config: TaskScope,
    val manager: GeniusAppStateManager,
    completion: ResumableCallback<Any?>?
) : SuspendLambda(2, completion), Function2<Boolean, ResumableCallback<Unit>, Any?> {
    /**
     * The emitted value is ignored here, so every emission, true or false, triggers the same full
     * run.
     */
    override fun create(value: Any?, completion: ResumableCallback<*>): ResumableCallback<Unit> {
        return FirebaseConfigTasksFunction(config, manager, completion as ResumableCallback<Any?>)
    }

    /**
     * Each call builds a fresh instance through create and runs it at once. The instance it is
     * called on only supplies config and manager.
     */
    override fun invoke(value: Boolean, continuation: ResumableCallback<Unit>): Any? {
        return (create(value, continuation) as FirebaseConfigTasksFunction).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val workManager = manager.workManager
        // CoroutineScope.isActive reads the scope's Job. Once that scope is cancelled, nothing is
        // enqueued and firebaseConfigReady is left unchanged, though Unit is still returned.
        if (config.isScopeActive) {
            manager.settings.let { bannerClient ->
                val banners = FbBannerKey.entries.flatMap {
                    setOfNotNull(
                        BannerSources.createSource(
                            UrlResolver(manager.firebaseConfigSource.remoteConfig::getString), true, it
                        ),
                        BannerSources.createSource(
                            UrlResolver(manager.firebaseConfigSource.remoteConfig::getString), false, it
                        )
                    )
                }
                // The cast requires every zipUrlValues element to be an FbBannerKey; any other
                // element throws ClassCastException here.
                val visual = BannerSources.zipUrlValues.map {
                    bannerClient.resolveBanner(it as FbBannerKey)
                }
                // Empty URLs are dropped from both collections, so no download is queued without
                // an address.
                val visualKeys = visual.map { it.url }.filter {
                    it.isNotEmpty()
                }.toSet()
                val vectorKeys = banners.map { it.url }.filter {
                    it.isNotEmpty()
                }.distinct()
                // The union queues each URL once, even when it appears both as a resolved banner
                // and as a remote-config source. For example, visual {a, b} and vector [b, c] give
                // {a, b, c}, which is three downloads.
                val urlsToDownload =
                    visualKeys.union(vectorKeys)
                // Every request below shares this constraint, so none of them starts until a
                // network connection is available.
                val networkType = NetworkType.CONNECTED
                for (url in urlsToDownload) {
                    // The URL doubles as the unique work name. Under KEEP, an unfinished download
                    // for that URL stays in place instead of a second one being queued. The worker
                    // reads the URL back from key_input_url.
                    workManager.enqueueUnique(url, ExistingWorkPolicy.KEEP,
                        OneTimeWorkRequestBuilder(DownloadBannerWorker::class.java).apply {
                            addTag("LOAD_BANNER")
                            setConstraints(WorkConstraints.Builder().apply {
                                setRequiredNetworkType(networkType)
                            }.build())
                            setInputData(workDataOf("key_input_url" to url))
                        }.build())
                }
                // UpdateUserInfoWorker and SyncReferralConfigWorker go through plain enqueue with
                // no unique name, so each run adds a new request rather than replacing an earlier
                // one.
                workManager.enqueue(OneTimeWorkRequestBuilder(UpdateUserInfoWorker::class.java).apply {
                    addTag("SYNC_USER_INFO")
                    setConstraints(WorkConstraints.Builder().apply {
                        setRequiredNetworkType(networkType)
                    }.build())
                }.build())
                workManager.enqueue(OneTimeWorkRequestBuilder(SyncReferralConfigWorker::class.java).apply {
                    addTag("SYNC_REFERRALS_INFO")
                    setConstraints(WorkConstraints.Builder().apply {
                        setRequiredNetworkType(networkType)
                    }.build())
                }.build())
                // From here on, the config syncs use a fixed unique name with REPLACE, so a newer
                // run cancels and supersedes a pending or running request of the same name.
                workManager.enqueueUnique(
                    "DiscoverConfigSyncWorker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder(DiscoverConfigSyncWorker::class.java).apply {
                        addTag("LOAD_REMOTE_DISCOVER_CONFIG")
                        setConstraints(WorkConstraints.Builder().apply {
                            setRequiredNetworkType(networkType)
                        }.build())
                    }.build()
                )
                workManager.enqueueUnique(
                    "AssistantsConfigSyncWorker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder(AssistantsConfigSyncWorker::class.java).apply {
                        addTag("LOAD_REMOTE_ASSISTANTS_CONFIG")
                        setConstraints(WorkConstraints.Builder().apply {
                            setRequiredNetworkType(networkType)
                        }.build())
                    }.build()
                )
                workManager.enqueueUnique(
                    "RemotePromptsSyncWorker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder(RemotePromptsSyncWorker::class.java).apply {
                        addTag("ONE_TIME_LOAD_REMOTE_PROMPTS")
                        setConstraints(WorkConstraints.Builder().apply {
                            setRequiredNetworkType(networkType)
                        }.build())
                    }.build()
                )
                // This request shares the ONE_TIME_LOAD_REMOTE_PROMPTS tag with the one above, so
                // work looked up or cancelled by that tag covers both prompt syncs.
                workManager.enqueueUnique(
                    "RemoteImagePromptsSyncWorker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder(RemoteImagePromptsSyncWorker::class.java).apply {
                        addTag("ONE_TIME_LOAD_REMOTE_PROMPTS")
                        setConstraints(WorkConstraints.Builder().apply {
                            setRequiredNetworkType(networkType)
                        }.build())
                    }.build()
                )
                workManager.enqueueUnique(
                    "PhotoCasesConfigSyncWorker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder(PhotoCasesConfigSyncWorker::class.java).apply {
                        addTag("SYNC_PHOTO_CASES")
                        setConstraints(WorkConstraints.Builder().apply {
                            setRequiredNetworkType(networkType)
                        }.build())
                    }.build()
                )
                workManager.enqueueUnique(
                    "StorytellingSyncWorker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder(StorytellingSyncWorker::class.java).apply {
                        // The storytelling and system-instruction syncs carry no tag, so they are
                        // found by their unique names rather than by tag.
                        setConstraints(WorkConstraints.Builder().apply {
                            setRequiredNetworkType(networkType)
                        }.build())
                    }.build()
                )
                workManager.enqueueUnique(
                    "SystemInstructionsSyncWorker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder(SystemInstructionsSyncWorker::class.java).apply {
                        setConstraints(WorkConstraints.Builder().apply {
                            setRequiredNetworkType(networkType)
                        }.build())
                    }.build()
                )
                // This value is read once per run and passed as input data, so the worker sees the
                // value remote config held when this run queued it.
                val imagesLimitFileName =
                    manager.firebaseConfigSource.remoteConfig.getString(DispatcherProvider.IMAGES_LIMIT_KEY)
                workManager.enqueueUnique(
                    "ImagesLimitSyncWorker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder(ImagesLimitSyncWorker::class.java).apply {
                        setInputData(workDataOf("ImagesLimitFileName" to imagesLimitFileName))
                        setConstraints(WorkConstraints.Builder().apply {
                            setRequiredNetworkType(networkType)
                        }.build())
                    }.build()
                )
                // The flag is set only after every request above has been handed to workManager.
                // It signals that the work is queued, not that any of it has finished.
                manager.firebaseConfigReady.value = true
            }
        }
        return Unit
    }
}
