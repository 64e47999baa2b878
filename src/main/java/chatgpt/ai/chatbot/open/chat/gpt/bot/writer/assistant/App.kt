package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import android.app.Application
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ReferralsInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.RemotePromptsSyncWorker
import coil3.SingletonImageLoader
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import unnamed.AccountSource
import unnamed.ChatFragmentUtils
import unnamed.CoilImageLoaderFactory
import unnamed.DeepLinkRepository
import unnamed.Dispatcher
import unnamed.FullAnalyticsManager
import unnamed.InstallReferrerRepository
import unnamed.InvitationLinkParser
import unnamed.LanguageDataSource
import unnamed.LaunchScope
import unnamed.LogTree
import unnamed.Logging
import unnamed.NetworkRequestWrapper
import unnamed.PeriodicRequestBuilder
import unnamed.WorkConstraints
import unnamed.WorkEnqueuer

class App() : Application(), AccountSource {

    val localDataSource: Lazy<LanguageDataSource> = inject()
    val appScope: Lazy<LaunchScope> = inject()
    val referralsInteractor: Lazy<ReferralsInteractor> = inject()
    val deepLinkRepository: Lazy<DeepLinkRepository> = inject()
    val invitationLinkParser: Lazy<InvitationLinkParser> = inject()
    val referralRepository: Lazy<InstallReferrerRepository> = inject()
    val workManager: Lazy<WorkEnqueuer> = inject()
    val extraService: Lazy<Any> = inject()
    val dataManager: Lazy<FullAnalyticsManager> = inject()

    override fun onCreate() {
        super.onCreate()
        // Koin must start before any injected Lazy is read, because every field above resolves
        // through it on first access.
        startKoin {
            androidContext(this@App)
            workManagerFactory()
        }
        SingletonImageLoader.setSafe(CoilImageLoaderFactory(this))

        ChatFragmentUtils.launch(
            appScope.value,
            null,
            null,
            {
                dataManager.value.checkFullAnalytics()
            },
            3
        )
        schedulePeriodicPromptsSync()
        ChatFragmentUtils.launch(
            appScope.value,
            null,
            null,
            {
                val languageCode = Locale.getDefault().language
                val savedLanguageCode = localDataSource.value.getLanguage().first()
                // A language change cancels all enqueued work, not only the prompts sync. The sync
                // is then enqueued again so it starts fresh with zero delay, and only after that
                // is the new language saved.
                if (savedLanguageCode != languageCode) {
                    workManager.value.cancelAllWork()
                    schedulePeriodicPromptsSync()
                    localDataSource.value.updateLanguage()
                }
            },
            3
        )

        AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult ->
            ChatFragmentUtils.launch(
                appScope.value,
                null,
                null,
                {
                    when (deepLinkResult.status) {
                        DeepLinkResult.Status.FOUND -> {
                            val tree = Logging.tree
                            tree.tag("referral_tag")
                            LogTree.debug()
                            val deepLink: DeepLink = deepLinkResult.deepLink
                            try {
                                tree.tag("referral_tag")
                                deepLink.toString()
                                LogTree.debug()
                            } catch (e: Exception) {
                                Logging.tree.tag("referral_tag")
                                LogTree.debug()
                                // If reading the link throws, this result is dropped and neither
                                // the referral code nor the link is handled.
                                return@launch
                            }
                            val referralCode = deepLink.getStringValue("deep_link_sub1")
                            // The referral code is stored even when no deep_link_value is present.
                            if (referralCode != null) {
                                referralsInteractor.value.setReferralCode(referralCode)
                            }
                            // resolve the link parser before reading the link parameters
                            invitationLinkParser.value
                            val deepLinkValue = deepLink.getStringValue("deep_link_value")
                            var link: String? = null
                            if (deepLinkValue != null) {
                                val refreshToken = deepLink.getStringValue("refreshToken")
                                link = if (refreshToken != null && !refreshToken.isBlank() &&
                                    !deepLinkValue.contains("refreshToken=")
                                ) {
                                    deepLinkValue + (if (deepLinkValue.contains("?")) "&" else "?") +
                                        "refreshToken=" + refreshToken
                                } else {
                                    deepLinkValue
                                }
                            }
                            if (link != null) {
                                deepLinkRepository.value.handleDeepLink(link)
                            }
                        }
                        DeepLinkResult.Status.NOT_FOUND -> {
                            Logging.tree.tag("referral_tag")
                            LogTree.debug()
                        }
                        else -> {
                            val error: DeepLinkResult.Error = deepLinkResult.error
                            Logging.tree.tag("referral_tag")
                            error.toString()
                            LogTree.debug()
                        }
                    }
                },
                3
            )
        }
        ChatFragmentUtils.launch(
            appScope.value,
            null,
            null,
            {
                // install referrer
                val isParsed = referralRepository.value.isReferrerParsed().first()
                // The referrer client is connected only until the parsed flag has been stored
                // once.
                if (!isParsed) {
                    val referrerClient = InstallReferrerClient.newBuilder(this@App).build()
                    referrerClient.startConnection(
                        object : InstallReferrerStateListener {
                            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                                ChatFragmentUtils.launch(
                                    appScope.value,
                                    null,
                                    null,
                                    {
                                        // The flag is set for every response code, so a failed
                                        // setup is not retried on later launches.
                                        referralRepository.value.setReferrerParsed()
                                    },
                                    3
                                )
                                // The connection is closed right after the first setup result,
                                // whatever the response code.
                                referrerClient.endConnection()
                            }

                            override fun onInstallReferrerServiceDisconnected() {
                            }
                        }
                    )
                }
            },
            3
        )
    }

    fun schedulePeriodicPromptsSync() {
        // Runs every 12 hours with no initial delay and only on a connected network.
        val promptsSyncChanges = PeriodicRequestBuilder(RemotePromptsSyncWorker::class.java, 12L, TimeUnit.HOURS)
            .setInitialDelay(Duration.ZERO)
            .addTag("PERIODIC_LOAD_REMOTE_PROMPTS")
            .setConstraints(
                WorkConstraints(
                    NetworkRequestWrapper(null),
                    NetworkType.CONNECTED,
                    false,
                    false,
                    false,
                    false,
                    -1L,
                    -1L,
                    LinkedHashSet<Nothing>().toSet()
                )
            )
            .build()
        // KEEP leaves existing work under this name untouched, so calling this on every launch
        // does not restart the 12-hour period. After cancelAllWork, a new request replaces the
        // cancelled one.
        workManager.value.enqueueUniquePeriodicWork(
            "Remote Prompts Periodic Sync",
            ExistingPeriodicWorkPolicy.KEEP,
            promptsSyncChanges
        )
    }

    override fun getWorkManagerConfiguration(): Dispatcher =
        ChatFragmentUtils.getKoinApplication()

}
