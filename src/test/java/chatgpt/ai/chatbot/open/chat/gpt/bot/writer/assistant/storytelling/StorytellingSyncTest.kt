package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.storytelling

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusStorytellingPromptRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.storytellingModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.StorytellingSyncWorker
import com.google.firebase.FirebaseApp
import java.io.File
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import stub.backend.ConfigFiles

/** The story prompts' sync, run by WorkManager through Koin's worker factory against the backend stand-in. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class StorytellingSyncTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Captured when the test class is built, so tearDown can restore it after a test switches to
     * German.
     */
    private val deviceLocale = Locale.getDefault()
    private lateinit var backend: BackendServer
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        backend = BackendServer.start()
        // The application is a plain Application and no providers are started here, so FirebaseApp
        // is initialized directly before Koin's modules are resolved.
        FirebaseApp.initializeApp(context)
        // No startModule is listed, so testAppModule supplies the CoroutineScope single.
        koin = startKoin {
            androidContext(context)
            modules(testAppModule, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule,
                authModule, workersModule, storytellingModule)
        }.koin
        // SynchronousExecutor runs the work on the calling thread. KoinWorkerFactory resolves from
        // the global Koin started above, so this must come after startKoin.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun tearDown() {
        // Without stopKoin, the next test's startKoin would fail because a global Koin is already
        // running.
        stopKoin()
        backend.stop()
        Locale.setDefault(deviceLocale)
        // Puts the backend back on the bundled assets, which the other tests expect.
        ConfigFiles.assets = File("src/main/assets")
    }

    @Test
    fun theSyncStoresThePromptsInEnglishWhenTheLanguageHasNone() = runBlocking {
        // The backend has no German prompts file: its 404 is the task-not-found error that asks for English.
        Locale.setDefault(Locale.GERMAN)
        assertEquals(WorkInfo.State.SUCCEEDED, runSync())
        // For ".../storytelling_prompts_de.json", substringAfterLast gives "de.json" and
        // removeSuffix gives "de". The order de, en shows that German was asked for first and
        // English second.
        assertEquals(listOf("de", "en"), backend.requests.filter { "storytelling_prompts_" in it }.map { it.substringAfterLast("_").removeSuffix(".json") })
        val served = File("src/main/assets/storytelling/storytelling_prompts_en.json").readText()
        // single() requires exactly one stored row, and its jsonData must equal the served English
        // file as a string.
        assertEquals(served, koin.get<GeniusDatabase>().storytellingPromptDao().getPrompts().single().jsonData)
        assertEquals("Lost in the clock tower", koin.get<GeniusStorytellingPromptRepository>().getPromptById(2)?.title)
    }

    @Test
    fun aFailedSyncFailsTheWorkAndStoresNothing() = runBlocking {
        // The backend has no prompts file at all: the English one answers 404 too.
        ConfigFiles.assets = File("build/no-such-assets")
        // With every prompts file missing, the worker finishes FAILED.
        assertEquals(WorkInfo.State.FAILED, runSync())
        // The empty list shows that the failed sync wrote no prompt row.
        assertEquals(emptyList<Any>(), koin.get<GeniusDatabase>().storytellingPromptDao().getPrompts())
    }

    @Test
    fun anEmptyPromptsFileKeepsTheBundledPrompts() = runBlocking {
        // The backend answers the prompts file with an empty body, which Gson reads as null.
        val assets = java.nio.file.Files.createTempDirectory("assets").toFile()
        File(assets, "storytelling").mkdirs()
        // The file is named after the current locale's language, so the sync's request for that
        // language gets an empty body.
        File(assets, "storytelling/storytelling_prompts_${Locale.getDefault().language}.json").writeText("")
        ConfigFiles.assets = assets
        // The work's final state is not checked. Only the prompts the repository still returns
        // matter here.
        runSync()
        assertEquals("Lost in the clock tower", koin.get<GeniusStorytellingPromptRepository>().getPromptById(2)?.title)
    }

    /** Enqueues the sync as the program's WorkManager would run it, and waits for its end. */
    private fun runSync(): WorkInfo.State {
        // Returns the test WorkManager that setUp initialized with Koin's factory.
        val workManager = WorkManager.getInstance(context)
        val request = OneTimeWorkRequest.Builder(StorytellingSyncWorker::class.java).build()
        // result.get() waits only until the request is enqueued, not until the work ends.
        workManager.enqueue(request).result.get()
        var state = workManager.getWorkInfoById(request.id).get()!!.state
        // Polls at most 200 times with 50 ms sleeps, about 10 s. An unfinished state is then
        // returned, so the caller's assertion fails instead of hanging.
        repeat(200) {
            if (state.isFinished) return state
            // Idling the main looper runs anything the work posted there before its state is read
            // again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            state = workManager.getWorkInfoById(request.id).get()!!.state
        }
        return state
    }
}
