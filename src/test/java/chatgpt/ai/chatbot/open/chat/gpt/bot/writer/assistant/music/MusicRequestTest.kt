package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.music

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.musicModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusMusicGenerationInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import unnamed.MusicResultMissingParams

/** The music request's rules, on the program's Koin modules without the screens. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class MusicRequestTest {
    private lateinit var backend: BackendServer
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        backend = BackendServer.start()
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext()) // as Firebase's start-up provider does when the process starts
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule, authModule, workersModule, musicModule)
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun aRequestWithoutAPromptStartsNoTask() = runBlocking {
        val interactor = koin.get<GeniusMusicGenerationInteractor>()
        val answerId = interactor.createMusicChat(MusicGenerationModel(Genre.Rock, 8, "")).getOrThrow()
        assertEquals(MusicResultMissingParams, interactor.createMusicGenerationTask(answerId).getOrThrow())
        assertEquals(0, backend.tasks.size)
    }
}
