/*
 * Application entry point that starts Koin with the listed modules, installs the Coil image
 * loader, then fires several independent jobs on the injected app scope. Those jobs check full
 * analytics and reschedule the periodic prompt sync when the device language differs from the
 * saved one. They also route AppsFlyer deep links into the referral and deep-link repositories and
 * read the install referrer once. Every injected field is a Lazy resolved from Koin on first value
 * access, so none may be read before startKoin runs in onCreate. WorkManager builds workers
 * through the Koin worker factory given in workManagerConfiguration.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import android.app.Application
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.GeniusLanguageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFullAnalyticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.startModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.signInModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.accountModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.referralModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.settingsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.feedbackModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.onboardingModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.docsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.useCaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinRepositoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.chatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.interactorModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.memoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.historyModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.voiceModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.musicModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.storytellingModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.assistantChatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.botChatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.userPropertiesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor as ReferralsInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.AssistantImageFallbackInterceptor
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import unnamed.CoilImageLoaderFactory
import unnamed.InstallReferrerRepository
import unnamed.InvitationLinkParser
import unnamed.Logging

/**
 * Acts as Configuration.Provider so WorkManager can take its configuration, with the Koin worker
 * factory, from workManagerConfiguration.
 */
class App() : Application(), Configuration.Provider {

    /**
     * Each of these fields resolves on its first .value, which is only safe once startKoin in
     * onCreate has run.
     */
    val localDataSource: Lazy<GeniusLanguageManager> = inject()
    val appScope: Lazy<CoroutineScope> = inject()
    val referralsInteractor: Lazy<ReferralsInteractor> = inject()
    val deepLinkRepository: Lazy<DeepLinkRepository> = inject()
    val invitationLinkParser: Lazy<InvitationLinkParser> = inject()
    val referralRepository: Lazy<InstallReferrerRepository> = inject()
    val workManager: Lazy<WorkManager> = inject()
    val sessionTracker: Lazy<AssistantImageFallbackInterceptor> = inject()
    val dataManager: Lazy<GeniusFullAnalyticsManager> = inject()

    override fun onCreate() {
        super.onCreate()
        // Koin is started right after super.onCreate, so every later .value lookup in this method
        // finds its definitions.
        startKoin {
            androidContext(this@App)
            workManagerFactory()
            modules(
                startModule,
                koinDatastoreModule,
                koinDatabaseModule,
                networkModule,
                analyticsModule,
                paywallModule,
                useCaseModule,
                authModule,
                signInModule,
                accountModule,
                referralModule,
                settingsModule,
                feedbackModule,
                onboardingModule,
                discoverModule,
                workersModule,
                koinRepositoryModule,
                chatModule,
                interactorModule,
                memoryModule,
                historyModule,
                imagesModule,
                voiceModule,
                musicModule,
                storytellingModule,
                assistantChatModule,
                botChatModule,
                docsModule,
                userPropertiesModule,
            )
        }
        // setSafe leaves an already created singleton loader in place rather than replacing it.
        SingletonImageLoader.setSafe(CoilImageLoaderFactory(this))

        // Runs in its own coroutine so onCreate does not wait for the analytics check.
        appScope.value.launch {
            dataManager.value.checkFullAnalytics()
        }
        // Called on every start; the KEEP policy keeps an existing sync job rather than resetting
        // its schedule.
        schedulePeriodicPromptsSync()
        appScope.value.launch {
            // Compares only the language part of the default locale, e.g. "en" for en-US, with the
            // last saved code.
            val languageCode = Locale.getDefault().language
            val savedLanguageCode = localDataSource.value.languageFlow.first()
            if (savedLanguageCode != languageCode) {
                // Cancelling all work ends the current sync job, so the following KEEP schedule
                // enqueues a fresh job instead of keeping the old one. Any other unfinished job of
                // this WorkManager is cancelled too.
                workManager.value.cancelAllWork()
                schedulePeriodicPromptsSync()
                localDataSource.value.updateLanguage()
            }
        }

        // Each AppsFlyer result is handled in a new coroutine. FOUND sets the referral code and
        // forwards a link; NOT_FOUND and every other status are only logged.
        AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult ->
            appScope.value.launch {
                when (deepLinkResult.status) {
                    DeepLinkResult.Status.FOUND -> {
                        val tree = Logging.logger
                        tree.tag("referral_tag").d(deepLinkResult.status.toString())
                        val deepLink: DeepLink = deepLinkResult.deepLink
                        // If logging the deep link throws, the whole result is dropped and neither
                        // the referral code nor the link is handled.
                        try {
                            tree.tag("referral_tag").d(deepLink.toString())
                        } catch (e: Exception) {
                            Logging.logger.tag("referral_tag").d(e)
                            return@launch
                        }
                        // A missing deep_link_sub1 skips setReferralCode, leaving any stored code
                        // as it was.
                        val referralCode = deepLink.getStringValue("deep_link_sub1")
                        if (referralCode != null) {
                            referralsInteractor.value.setReferralCode(referralCode)
                        }
                        // resolve the link parser before reading the link parameters
                        invitationLinkParser.value
                        val deepLinkValue = deepLink.getStringValue("deep_link_value")
                        var link: String? = null
                        if (deepLinkValue != null) {
                            val refreshToken = deepLink.getStringValue("refreshToken")
                            // Example: value "screen?x=1" with token "abc" gives
                            // "screen?x=1&refreshToken=abc", while "screen" gives
                            // "screen?refreshToken=abc". A null or blank token, or a value already
                            // holding "refreshToken=", passes the value through unchanged.
                            link = if (refreshToken != null && !refreshToken.isBlank() &&
                                !deepLinkValue.contains("refreshToken=")
                            ) {
                                deepLinkValue + (if (deepLinkValue.contains("?")) "&" else "?") +
                                    "refreshToken=" + refreshToken
                            } else {
                                deepLinkValue
                            }
                        }
                        // link stays null only when deep_link_value is absent, and then no deep
                        // link is handled.
                        if (link != null) {
                            deepLinkRepository.value.handleDeepLink(link)
                        }
                    }
                    DeepLinkResult.Status.NOT_FOUND -> {
                        Logging.logger.tag("referral_tag").d(deepLinkResult.status.toString())
                    }
                    else -> {
                        // Covers every status other than FOUND and NOT_FOUND; only the error is
                        // logged.
                        val error: DeepLinkResult.Error = deepLinkResult.error
                        Logging.logger.tag("referral_tag").d(error.toString())
                    }
                }
            }
        }
        // first() reads just the current flag, so the referrer service is contacted only while the
        // repository reports it unparsed.
        appScope.value.launch {
            // install referrer
            val isParsed = referralRepository.value.isReferrerParsed().first()
            if (!isParsed) {
                val referrerClient = InstallReferrerClient.newBuilder(this@App).build()
                referrerClient.startConnection(
                    object : InstallReferrerStateListener {
                        // Any response code, success or failure, marks the referrer as parsed, so
                        // later starts skip the query. The connection is ended right away, and no
                        // referrer details are read here.
                        override fun onInstallReferrerSetupFinished(responseCode: Int) {
                            appScope.value.launch {
                                referralRepository.value.setReferrerParsed()
                            }
                            referrerClient.endConnection()
                        }

                        // A dropped service connection is ignored and not retried.
                        override fun onInstallReferrerServiceDisconnected() {
                        }
                    }
                )
            }
        }
    }

    /**
     * Enqueues RemotePromptsSyncWorker as unique periodic work named "Remote Prompts Periodic
     * Sync". KEEP leaves a job already enqueued under that name untouched, so repeat calls do not
     * move its next run.
     */
    fun schedulePeriodicPromptsSync() {
        // The job repeats every 12 hours, is first eligible with no delay, and runs only on a
        // connected network. The Constraints arguments are positional: the network type, then
        // charging, idle, battery-not-low and storage-not-low all off, then -1 for both
        // content-trigger delays, then an empty set of content URI triggers.
        val promptsSyncChanges = PeriodicWorkRequest.Builder(RemotePromptsSyncWorker::class.java, 12L, TimeUnit.HOURS)
            .setInitialDelay(Duration.ZERO)
            .addTag("PERIODIC_LOAD_REMOTE_PROMPTS")
            .setConstraints(
                Constraints(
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
        // The unique name, not the tag, is what KEEP matches against; the tag only labels the job
        // for lookup.
        workManager.value.enqueueUniquePeriodicWork(
            "Remote Prompts Periodic Sync",
            ExistingPeriodicWorkPolicy.KEEP,
            promptsSyncChanges
        )
    }

    /**
     * A new configuration is built on each read; its KoinWorkerFactory lets workers receive their
     * dependencies from Koin.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).build()

}
