package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.TestBillingClient
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.MultiplatformSubscriptionsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import com.google.firebase.FirebaseApp
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import unnamed.AnalyticsUserIdProvider
import unnamed.ApiClient
import unnamed.FileStorage

/**
 * What the job tests that do not start App set up as App does, as a rule (`@get:Rule val app = AppFixture(...)`):
 * the backend stand-in on 127.0.0.1 ([server]), FirebaseApp, the test WorkManager with Koin's worker factory
 * run in place (with [work]; [plainWork]: WorkManager's own test set-up), Koin with [koinModules] (none: App's), and (with [user]) the analytics user id that the backend's
 * calls carry, which Amplitude gives a moment after start. After the test: App's scope cancelled if it was
 * made, the database closed and Koin stopped (when this started it), the stand-in stopped.
 */
class AppFixture(
    private val backend: Boolean = true,
    private val work: Boolean = false,
    private val plainWork: Boolean = false,
    private val user: Boolean = false,
    private val koinModules: (AppFixture.() -> List<Module>)? = null,
) : ExternalResource() {
    val context: Application get() = ApplicationProvider.getApplicationContext()
    lateinit var server: BackendServer
    /** Koin as this fixture started it, or as App did when there are no [koinModules]. */
    val koin: Koin get() = GlobalContext.get()
    private var scope: CoroutineScope? = null

    /** App's scope, as startModule gives it (App is not started by these tests). */
    val appScope = module { single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default).also { scope = it } } }

    override fun before() {
        if (backend) server = BackendServer.start()
        FirebaseApp.initializeApp(context)
        if (work) {
            WorkManagerTestInitHelper.initializeTestWorkManager(context,
                Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).setExecutor(SynchronousExecutor()).build())
        }
        if (plainWork) WorkManagerTestInitHelper.initializeTestWorkManager(context)
        if (koinModules != null) start()
        if (user) {
            val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
            repeat(300) { if (ids.getUserId() == null) Thread.sleep(100) }
        }
    }

    /** Starts Koin (again) with [koinModules] and [extra], which replace their definitions. */
    fun start(vararg extra: Module) {
        stopKoin()
        startKoin { androidContext(context); modules(koinModules!!() + extra) }
    }

    override fun after() {
        if (koinModules != null) {
            scope?.cancel()
            runCatching { koin.getOrNull<GeniusDatabase>()?.close() }
            stopKoin()
        }
        if (backend) server.stop()
    }

    val workManager: WorkManager get() = WorkManager.getInstance(context)

    /** Lets the work run (its constraints met) and waits for its end state. */
    fun runWork(id: UUID): WorkInfo.State {
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(id)
        return finished(id)
    }

    /** The work's state once it has ended, or after [waitFor]'s time (a CoroutineWorker finishes on its own thread). */
    fun finished(id: UUID): WorkInfo.State {
        waitFor { workManager.getWorkInfoById(id).get()!!.state.isFinished }
        return workManager.getWorkInfoById(id).get()!!.state
    }
}

/** Runs what the main looper has due. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper (a view model's scope) until [value] gives something. */
fun <T : Any> awaitValue(value: () -> T?): T {
    repeat(400) {
        idle()
        value()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

/**
 * Waits until [check] holds, at most about [millis] (the database and the backend are reached off the
 * main thread, slowly under load), running the main looper between checks; whether it held.
 */
inline fun waitFor(millis: Long = 30_000, check: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (!check()) {
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(10)
        idle()
    }
    return true
}

/** The test's own billing client, the only one that reports a purchase (added to the test's Koin modules). */
val payingStore = module {
    single { BillingClientHolder(get(), get(), emptyFlow()) { TestBillingClient(listOf(TestBillingClient.purchase("chatbox.android.sub.1w3trial_7"))) } }
}

/** Makes the user a paying one, as the store ([payingStore]) and the account's live subscription tell; whether the premium manager then says so. */
fun Koin.payingUser(): Boolean = runBlocking {
    get<GeniusGoogleBillingService>().checkPremiumPurchases()
    val now = System.currentTimeMillis() / 1000
    get<AuthLocalDataSource>().encryptAndStore(
        """[{"id":"s1","provider":"google","status":"active","periodEnd":${now + 3600},"cancelAt":null,"createdAt":${now - 3600}}]""",
        MultiplatformSubscriptionsKeys.INSTANCE
    )
    val manager = get<ApiClient>() as GeniusPremiumManager
    // the flow and isPremium() read the stored subscriptions through two states, each updated off the main thread
    val end = System.currentTimeMillis() + 30_000
    while ((manager.isPremiumFlow.value != true || !manager.isPremium()) && System.currentTimeMillis() < end) delay(10)
    manager.isPremium()
}
