package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.music

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.MusicLoadingFragmentArgs
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusGenerateMusicRepository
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
import java.io.File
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

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class MusicGenerationTest {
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

    private fun settle(activity: AppCompatActivity, steps: Int = 20) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(50)
        Screen.drawFrame(activity)
    }

    @Test
    fun theLoadingScreenGeneratesTheTrackThenTheMusicChatShowsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // as the input screen hands on what the user entered and the genre picked
        host.navController.navigate(R.id.musicLoadingFragment, MusicLoadingFragmentArgs(MusicGenerationModel(Genre.Jazz, 15, "a calm evening by the sea")).toBundle())
        settle(activity)
        assertEquals("Generating your music", activity.findViewById<TextView>(R.id.tvTitle).text.toString())

        // the task is polled until done and the audio downloaded; then the chat opens with the track
        repeat(150) { if (host.navController.currentDestination?.id != R.id.music_chat_fragment) settle(activity, 4) }
        assertEquals(R.id.music_chat_fragment, host.navController.currentDestination?.id)
        settle(activity, 4)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        assertEquals("Generate a Jazz track of 15 sec", list.getChildAt(0).findViewById<TextView>(R.id.text).text.toString())
        val track = list.getChildAt(1)
        assertEquals("a calm evening by the sea", track.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Jazz, 15 sec", track.findViewById<TextView>(R.id.details).text.toString())

        val task = backend.tasks.values.single()
        assertEquals("music" to "a calm evening by the sea", task.kind to task.prompt)
        val chatId = runBlocking { koin.get<ChatsLocalDatasource>().getLastActiveChatByChatType(ChatType.MUSIC) }!!.chatId
        val answer = runBlocking { koin.get<GeniusGenerateMusicRepository>().getMusicGenerationMessagesBySessionId(chatId) }.single { it.isAnswer }
        assertEquals("music:a calm evening by the sea", File(answer.codeAttachments.single().localPath).readText())
    }

    @Test
    fun aRequestWithoutAPromptStartsNoTask() = runBlocking {
        val interactor = koin.get<GeniusMusicGenerationInteractor>()
        val answerId = interactor.createMusicChat(MusicGenerationModel(Genre.Rock, 8, "")).getOrThrow()
        assertEquals(MusicResultMissingParams, interactor.createMusicGenerationTask(answerId).getOrThrow())
        assertEquals(0, backend.tasks.size)
    }
}
